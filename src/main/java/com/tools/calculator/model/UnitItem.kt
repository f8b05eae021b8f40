package com.tools.calculator.model

/**
 * One unit of a converter table (UnitUtils): its name, its symbol, and [value], the factor that
 * converts one of it into the table's base unit (gram, meter, meter per second).
 */
data class UnitItem(val name: String, val unit: String, val value: Float)
