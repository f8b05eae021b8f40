/*
 * Feeds PieChartHelper maps from category name to transactions and checks the totals, ordering,
 * shares and report it derives. grouped makes each Transaction's amount the listed value and its
 * colour the name's hashCode, so colours can be matched against names.
 */
package com.tools.calculator.util

import com.tools.calculator.R
import com.tools.calculator.model.Transaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PieChartHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * A HashMap has no fixed order, so any order seen in the results comes from the helper's sort.
     */
    private fun grouped(vararg sums: Pair<String, List<Double>>) = HashMap(sums.associate { (name, values) ->
        name to values.map { Transaction(0, it, 0L, name, 0, name.hashCode(), 0, null) }
    })

    @Test
    fun groupsByCategoryOrdersByValueAndSharesTheRestAsOthers() {
        val helper = PieChartHelper()
        helper.setMapOfTransaction(grouped("A" to listOf(10.0, 5.0), "B" to listOf(50.0), "C" to listOf(20.0),
            "D" to listOf(10.0), "E" to listOf(3.0), "F" to listOf(2.0)), context, 0)
        assertEquals(100.0, helper.totalValue, 0.0)
        // A's two transactions sum to 15, which places it third.
        assertEquals(listOf(50.0, 20.0, 15.0, 10.0, 3.0, 2.0), helper.listValue)
        // The names, colours and slices follow the values.
        assertEquals(listOf("B", "C", "A", "D", "E", "F"), helper.listTypeName)
        assertEquals(helper.listTypeName.map { it.hashCode() }, helper.listColor)
        // The third-largest category is A: 15 ÷ 100 = 0.15.
        assertEquals(mapOf("A" to 0.15f), helper.top3Transaction)
        val report = helper.getReportList()
        assertEquals(listOf("B", "C", "A", "D", "E", "F"), report.map { it.categoryName })
        assertEquals(listOf(1, 1, 2, 1, 1, 1), report.map { it.size })
        assertEquals("A".hashCode(), report[2].categoryColor)
        // Categories past the first four, E and F, are pooled: (3 + 2) ÷ 100 = 0.05.
        assertEquals(0.05f, helper.otherTransaction!![context.getString(R.string.others)]!!, 1e-6f)
    }

    @Test
    fun fourCategoriesOrFewerHaveNoOthersShare() {
        val helper = PieChartHelper()
        // A second call on the same helper starts afresh: its own total, no others share left over.
        helper.setMapOfTransaction(grouped("A" to listOf(10.0), "B" to listOf(50.0), "C" to listOf(20.0),
            "D" to listOf(10.0), "E" to listOf(3.0), "F" to listOf(2.0)), context, 1)
        helper.setMapOfTransaction(grouped("A" to listOf(1.0), "B" to listOf(2.0), "C" to listOf(3.0), "D" to listOf(4.0)), context, 1)
        assertEquals(listOf("D", "C", "B", "A"), helper.getReportList().map { it.categoryName })
        assertNull(helper.otherTransaction)
        // 10 = 1 + 2 + 3 + 4; carrying over the first call's 95 would give 105.
        assertEquals(10.0, helper.totalValue, 0.0)
        // The largest is D: 4 ÷ 10 = 0.4.
        assertEquals(mapOf("D" to 0.4f), helper.top1Transaction)
    }
}
