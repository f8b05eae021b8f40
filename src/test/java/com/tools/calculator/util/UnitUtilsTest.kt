/*
 * Checks the weight, length and speed tables that UnitUtils.getListUnitItem returns: sizes, end
 * items, unique names and symbols, the fallback type, default positions and conversion factors.
 * Each UnitItem value acts as a factor to one base unit per type, and convert finds units by their
 * short symbol.
 */
package com.tools.calculator.util

import com.tools.calculator.model.UnitItem
import com.tools.calculator.ui.activity.UnitActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** UnitUtils' tables, converted the way UnitActivity does: value * from.value / to.value. */
class UnitUtilsTest {
    private fun list(type: String?) = UnitUtils.getListUnitItem(type)

    private fun convert(items: List<UnitItem>, value: Double, from: String, to: String): Double =
        value * items.first { it.unit == from }.value / items.first { it.unit == to }.value

    @Test
    fun everyTypeHasItsList() {
        val weight = list(UnitActivity.TYPE_WEIGHT)
        val length = list(UnitActivity.TYPE_LENGTH)
        val speed = list(UnitActivity.TYPE_SPEED)
        assertEquals(18, weight.size)
        assertEquals(19, length.size)
        assertEquals(18, speed.size)
        assertEquals(listOf("Pico gram", "Exa gram"), listOf(weight.first().name, weight.last().name))
        assertEquals(listOf("Attometer", "Exameter"), listOf(length.first().name, length.last().name))
        assertEquals(listOf("Millimeter/hour", "Mile/second"), listOf(speed.first().name, speed.last().name))
        for (items in listOf(weight, length, speed)) {
            // Symbols must be unique, or convert's first lookup could pick the wrong item.
            assertEquals(items.size, items.map { it.name }.toSet().size)
            assertEquals(items.size, items.map { it.unit }.toSet().size)
        }
        // a missing or unknown type gives the weight list
        assertEquals(weight, list(null))
        assertEquals(weight, list(""))
        assertEquals(weight, list("TYPE_VOLUME"))
    }

    @Test
    fun startingPositionsUnitActivityUses() {
        val weight = list(UnitActivity.TYPE_WEIGHT)
        assertEquals("Kilogram", weight[UnitUtils.START_POS_WEIGHT_DEFAULT].name)
        assertEquals("Gram", weight[UnitUtils.END_POS_WEIGHT_DEFAULT].name)
        // Length and speed use literal indices 9 and 5 rather than named constants.
        assertEquals(listOf("Meter", "Millimeter"), list(UnitActivity.TYPE_LENGTH).let { listOf(it[9].name, it[5].name) })
        assertEquals(listOf("Kilometer/hour", "Millimeter/second"), list(UnitActivity.TYPE_SPEED).let { listOf(it[9].name, it[5].name) })
    }

    @Test
    fun factorsConvertBetweenUnits() {
        val weight = list(UnitActivity.TYPE_WEIGHT)
        // 2 × factor(kg) ÷ factor(g) = 2000, so the kilogram factor is 1000 times the gram factor.
        assertEquals(2000.0, convert(weight, 2.0, "kg", "g"), 1e-9)
        assertEquals(4.40924, convert(weight, 2.0, "kg", "lb"), 1e-4)
        // ton here is the short ton, 907.18474 kg.
        assertEquals(907.18474, convert(weight, 1.0, "ton", "kg"), 1e-3)
        assertEquals(1000.0, convert(weight, 1.0, "g", "mg"), 1e-3)

        val length = list(UnitActivity.TYPE_LENGTH)
        assertEquals(1.609344, convert(length, 1.0, "mi", "km"), 1e-6)
        assertEquals(0.9144, convert(length, 1.0, "yd", "m"), 1e-6)
        assertEquals(100.0, convert(length, 10.0, "cm", "mm"), 1e-4)

        val speed = list(UnitActivity.TYPE_SPEED)
        // 100 km/h = 100000 m ÷ 3600 s ≈ 27.7778 m/s.
        assertEquals(27.7778, convert(speed, 100.0, "km/h", "m/s"), 1e-3)
        // 60 × 1.609344 = 96.56064 km/h.
        assertEquals(96.5606, convert(speed, 60.0, "mi/h", "km/h"), 1e-3)
        assertEquals(1000.0, convert(speed, 1.0, "km/s", "m/s"), 1e-9)
        // There are 60 minutes per hour, so 1 km/min is 60 km/h.
        assertEquals(60.0, convert(speed, 1.0, "km/min", "km/h"), 1e-4)
        assertEquals(100.0, convert(speed, 1.0, "m/min", "cm/min"), 1e-3)
    }
}
