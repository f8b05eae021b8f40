/*
 * Holds two Int values for a welcome screen: a button color and a background.
 */
package com.tools.calculator.model

class Welcome(
    val colorButton: Int,
    val backgroundWelcome: Int
)
