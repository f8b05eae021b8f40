/*
 * Holds one report row for a category: its name, size, value, icon and color.
 */
package com.tools.calculator.model

data class ReportItem (
    val categoryName: String,
    val size: Int,
    val value: Double,
    val categoryIcon: Int,
    val categoryColor: Int
)
