/*
 * Turns transactions grouped by category key into pie-chart data: per-category count and sum,
 * sorted by sum descending, with the four largest categories and the remainder each given as a
 * share of the grand total. setMapOfTransaction is the only entry point; it resets state and
 * copies the map, then setPieItemData builds five parallel lists plus the ReportItem list.
 * sortPieItem reorders all of them by value, and only after that do the setTop and setOthers
 * methods read the sorted lists. Slice fields left unset stay null when there are too few
 * categories.
 */
package com.tools.calculator.util

import android.content.Context
import com.tools.calculator.R
import com.tools.calculator.model.ReportItem
import com.tools.calculator.model.Transaction

class PieChartHelper {
    /**
     * listSize, listColor, listIcon, listTypeName and listValue are parallel: after sortPieItem,
     * index i in each refers to the same category.
     */
    lateinit var listSize: ArrayList<Int>
    lateinit var listColor: ArrayList<Int>
    lateinit var listIcon: ArrayList<Int>
    lateinit var listTypeName: ArrayList<String>

    lateinit var mapOfTransaction: HashMap<String, List<Transaction>>

    /**
     * Grand total of every transaction's value across all categories, used as the denominator for
     * every slice share.
     */
    var totalValue = 0.0
    lateinit var listValue: ArrayList<Double>
    var reportItemList: ArrayList<ReportItem>? = null
    var type = 0


    fun setMapOfTransaction(
        transactionMapData: HashMap<String, List<Transaction>>,
        context: Context,
        type: Int,
    ) {
        // Each call replaces the map, report list, grand total and slices, so nothing from a
        // previous call is added to again or left over.
        this.mapOfTransaction = HashMap()
        this.reportItemList = ArrayList()
        this.totalValue = 0.0
        // Resetting matters because each setTop method only assigns its slice when enough
        // categories exist, so a fourth slice from an earlier call would otherwise survive a call
        // with three categories.
        top1Transaction = null
        top2Transaction = null
        top3Transaction = null
        top4Transaction = null
        otherTransaction = null
        this.type = type
        this.mapOfTransaction.clear()
        this.mapOfTransaction.putAll(transactionMapData)
        setPieItemData(context)
    }

    private fun setPieItemData(context: Context) {
        listTypeName = ArrayList()
        listValue = ArrayList()
        listSize = ArrayList()
        listColor = ArrayList()
        listIcon = ArrayList()

        this.mapOfTransaction.forEach { set ->
            var size = 0
            // This local shadows the field: it sums one category, while this.totalValue adds to
            // the grand total. For example, a category with values 10 and 5 gives listValue 15 and
            // listSize 2, and the grand total grows by 15.
            var totalValue = 0.0
            set.value.forEach {
                totalValue += it.value
                this.totalValue += it.value
                size++
            }
            listTypeName.add(set.key)
            listValue.add(totalValue)
            listSize.add(size)
            // Color and icon come from the category's first transaction.
            listColor.add(set.value[0].categoryColor)
            listIcon.add(set.value[0].categoryIcon)
            reportItemList!!.add(
                ReportItem(
                    set.key,
                    size,
                    totalValue,
                    set.value[0].categoryIcon,
                    set.value[0].categoryColor
                )
            )
        }
        // Sorting must come first so that index 0 holds the largest category when the slices are
        // built.
        sortPieItem()
        setTop1()
        setTop2()
        setTop3()
        setTop4()
        setOthers(context)
    }

    var otherTransaction: HashMap<String, Float>? = null

    private fun setOthers(context: Context) {
        // Categories from index 4 onward are merged into one slice. For example, values 50, 20,
        // 10, 10, 6, 4 (total 100) give others = 10 / 100 = 0.1.
        if (listTypeName.size > 4) {
            var totalValue = 0.0
            for (i in 4 until listValue.size) {
                totalValue += listValue[i]
            }
            otherTransaction = HashMap()
            otherTransaction!!.clear()
            otherTransaction!!.put(
                context.getString(R.string.others), (totalValue / this.totalValue).toFloat()
            )
        }
    }

    var top4Transaction: HashMap<String, Float>? = null
    private fun setTop4() {
        // Share is the category value over the grand total, e.g. 10 / 100 gives 0.1f.
        if (listTypeName.size >= 4) {
            top4Transaction = HashMap()
            top4Transaction!!.clear()
            top4Transaction!!.put(
                listTypeName[3], (listValue[3] / totalValue).toFloat()
            )
        }
    }

    var top3Transaction: HashMap<String, Float>? = null
    private fun setTop3() {
        if (listTypeName.size >= 3) {
            top3Transaction = HashMap()
            top3Transaction!!.clear()
            top3Transaction!!.put(
                listTypeName[2],
                (listValue[2] / totalValue).toFloat()
            )
        }
    }

    var top2Transaction: HashMap<String, Float>? = null
    private fun setTop2() {
        if (listTypeName.size >= 2) {
            top2Transaction = HashMap()
            top2Transaction!!.clear()
            top2Transaction!!.put(
                listTypeName[1],
                (listValue[1] / totalValue).toFloat()
            )
        }
    }

    var top1Transaction: HashMap<String, Float>? = null
    private fun setTop1() {

        // Slice 1 is always the largest category after sorting.
        if (listTypeName.size >= 1) {
            top1Transaction = HashMap()
            top1Transaction!!.clear()
            top1Transaction!!.put(
                listTypeName[0],
                (listValue[0] / totalValue).toFloat()
            )
        }
    }

    private fun sortPieItem() {
        // order holds the old indices from the largest value down (equal values keep their
        // order, as in reportItemList); listValue is sorted and the other parallel lists are
        // rearranged by it in their own loops below.
        val order = listValue.indices.sortedByDescending { listValue[it] }
        // This sort runs after order is computed, because order reads the values in their original
        // positions.
        listValue.sortDescending()

        // toList() takes a snapshot of the old order.
        val tempListString = listTypeName.toList()

        for (i in 0 until listValue.size) {

            val index = order[i]
            listTypeName[i] = tempListString[index]

            tempListString.toMutableList().removeAt(index)
        }

        val tempListSize = listSize.toList()
        for (i in 0 until listValue.size) {
            val index = order[i]
            listSize[i] = tempListSize[index]

            tempListSize.toMutableList().removeAt(index)
        }

        val tempListColor = listColor.toList()
        for (i in 0 until listValue.size) {
            val index = order[i]
            listColor[i] = tempListColor[index]

            tempListColor.toMutableList().removeAt(index)
        }

        val tempListIcon = listIcon.toList()
        for (i in 0 until listValue.size) {
            val index = order[i]
            listIcon[i] = tempListIcon[index]

            tempListIcon.toMutableList().removeAt(index)
        }

        if (reportItemList!!.size > 1) {
            // Passing the arguments as p1, p0 reverses the comparison, so items are sorted by
            // value descending, matching listValue.
            reportItemList!!.sortWith { p1, p0 -> p0.value.compareTo(p1.value) }
        }

    }

    /**
     * Returns the field itself, so changes the caller makes show up in this helper.
     */
    fun getReportList(): java.util.ArrayList<ReportItem> {
        // Throws if called before setMapOfTransaction, because the list starts null.
        return reportItemList!!
    }
}
