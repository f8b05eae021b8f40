package com.tools.calculator.model

/**
 * One selectable category icon: a drawable resource id.
 */
class Icon(val icon: Int)
