/*
 * Shows an expense report as a pie chart and a list. It reads every transaction from the database
 * on the IO dispatcher and groups them by category name, leaving out category type 1. Back on the
 * main thread it gives that map to PieChartHelper, copies the helper's totals and lists into
 * fields, and then fills the RecyclerView and the chart from the helper. The call order matters:
 * setupPieChartHelper must run before the list and chart methods, because they read state that
 * this call fills in. Tapping a slice puts that slice's amount in the chart centre, and clearing
 * the selection puts the total back.
 */
package com.tools.calculator.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.tools.calculator.R
import com.tools.calculator.constaint.Constants
import com.tools.calculator.databinding.FragmentReportExpenseBinding
import com.tools.calculator.db.TodoItemDatabase
import com.tools.calculator.db.TransactionDao
import com.tools.calculator.model.Transaction
import com.tools.calculator.ui.adapter.ReportAdapter
import com.tools.calculator.util.CategoryUtil
import com.tools.calculator.util.NumberFormatter
import com.tools.calculator.util.PieChartHelper
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportExpenseFragment : Fragment(), OnChartValueSelectedListener {
    private lateinit var binding: FragmentReportExpenseBinding

    private var listTypeName: ArrayList<String>? = null
    private var listValue: ArrayList<Double>? = null
    private var listSize: ArrayList<Int>? = null
    private var listColor: ArrayList<Int>? = null
    /**
     * Set from the helper in setupPieChartHelper. The chart's centre text and every slice fraction
     * are computed against this value.
     */
    private var totalValue: Double = 0.0

    private lateinit var dao: TransactionDao
    lateinit var pieChartHelper: PieChartHelper
    lateinit var adapter: ReportAdapter

    private lateinit var mapOfTransaction: HashMap<String, List<Transaction>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportExpenseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The DAO must be assigned before getData runs, because getData queries it straight away.
        dao = TodoItemDatabase.getInstance(requireContext()).transactionDao()
        pieChartHelper = PieChartHelper()
        // A new map is made each time the view is created, so getData starts grouping from empty.
        mapOfTransaction = HashMap()
        getData()
    }

    private fun getData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val listOfTransaction = dao.getAllTransaction()
            // Group transactions by category name, skipping category type 1
            listOfTransaction.forEach { transaction ->
                if (transaction.categoryType != Constants.INCOME_MN) {
                    // Both branches give the same grouping. For example, Food, Taxi, Food becomes
                    // Food with two transactions and Taxi with one. A transaction with a null
                    // categoryName is never stored: the let block skips it, and a lookup with a
                    // null key returns null.
                    if (mapOfTransaction.isEmpty()) {
                        val listTransaction: ArrayList<Transaction> = arrayListOf()
                        listTransaction.add(transaction)
                        transaction.categoryName?.let { mapOfTransaction[it] = listTransaction }
                    } else {
                        // Looks up the list for this category. A null result means this is the
                        // first transaction in the category.
                        val listTransaction = (mapOfTransaction[transaction.categoryName] as ArrayList<Transaction>?)
                        if (listTransaction == null) {
                            val listTransaction1: ArrayList<Transaction> = arrayListOf()
                            listTransaction1.add(transaction)
                            transaction.categoryName?.let { mapOfTransaction[it] = listTransaction1 }
                        } else {
                            listTransaction.add(transaction)
                        }
                    }
                }
            }
            // All view work moves to the main thread once grouping is done. setupPieChartHelper
            // comes first because the three calls after it read the helper state and totalValue
            // that it sets.
            lifecycleScope.launch(Dispatchers.Main) {
                setupPieChartHelper()
                initRecyclerView()
                setupPieChart()
                loadPieChartData()
            }
        }
    }

    fun initRecyclerView() {
        binding.rvReportExpense.layoutManager = LinearLayoutManager(requireContext())
        adapter = ReportAdapter(requireContext())
        binding.rvReportExpense.adapter = adapter
        // Reads from pieChartHelper, so the helper must already hold the map.
        displayReportList()
    }

    private fun displayReportList() {
        // The helper builds the report list on the IO dispatcher. Only the adapter update runs on
        // the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val reportList = pieChartHelper.getReportList()
            lifecycleScope.launch(Dispatchers.Main) {
                // This local value shadows the field and is read fresh from the helper.
                val totalValue = pieChartHelper.totalValue
                adapter.setData(
                    reportList,
                    totalValue,
                    pieChartHelper.type
                )
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun setupPieChartHelper() {
        // Hands the grouped map to the helper. The getters below return the values this call
        // produces.
        pieChartHelper.setMapOfTransaction(
            mapOfTransaction,
            requireContext(),
            Constants.EXPENSE_MN
        )

        listTypeName = pieChartHelper.listTypeName
        listValue = pieChartHelper.listValue
        listSize = pieChartHelper.listSize
        listColor = pieChartHelper.listColor
        totalValue = pieChartHelper.totalValue
    }

    fun setupPieChart() {
        binding.pieChartReportExpense.isDrawHoleEnabled = true
        binding.pieChartReportExpense.setUsePercentValues(false)

        // The pattern keeps at most one decimal digit, so 1234.56 formats as 1234.6.
        val dcf = DecimalFormat("###.#")

        binding.pieChartReportExpense.setMaxAngle(360f)
        binding.pieChartReportExpense.setDrawEntryLabels(false)
        // The centre text is the localized "total" label, then a newline, then the amount with a
        // leading minus sign.
        binding.pieChartReportExpense.centerText = requireContext().getString(R.string.total) + "\n-" + NumberFormatter.format(dcf.format(totalValue))
        binding.pieChartReportExpense.setCenterTextSize(14f)
        binding.pieChartReportExpense.setHoleColor(Color.TRANSPARENT)
        // The hole takes 65 percent of the radius, leaving a thin ring around the centre text.
        binding.pieChartReportExpense.setHoleRadius(65f)

        binding.pieChartReportExpense.description.isEnabled = false
        binding.pieChartReportExpense.legend.isEnabled = false
    }

    fun loadPieChartData() {
        val entry: ArrayList<PieEntry> = ArrayList()
        val listColor: ArrayList<Int> = arrayListOf()

        // The !! operator throws if the helper returns null.
        val reportItemList = pieChartHelper.reportItemList!!

        // With no items or a zero total, the chart shows one full slice in the others colour. This
        // also avoids dividing by a zero total below.
        if (reportItemList.isEmpty() || pieChartHelper.totalValue == 0.0) {
            entry.add(PieEntry(100f, R.string.total))
            listColor.add(CategoryUtil.getOthersColor(requireContext()))
        } else {
            if (reportItemList.size >= 1) {
                // Each slice value is a fraction of the total: 250 out of 1000 gives 0.25. The
                // chart sizes slices against the sum of all entries.
                val value = (reportItemList[0].value / totalValue).toFloat()
                entry.add(PieEntry(value, reportItemList[0].categoryName))
                listColor.add(reportItemList[0].categoryColor)
            }
            if (reportItemList.size >= 2) {
                val value = (reportItemList[1].value / totalValue).toFloat()
                entry.add(PieEntry(value, reportItemList[1].categoryName))
                listColor.add(reportItemList[1].categoryColor)
            }
            if (reportItemList.size >= 3) {
                val value = (reportItemList[2].value / totalValue).toFloat()
                entry.add(PieEntry(value, reportItemList[2].categoryName))
                listColor.add(reportItemList[2].categoryColor)

            }
            if (reportItemList.size >= 4) {
                val value = (reportItemList[3].value / totalValue).toFloat()
                entry.add(PieEntry(value, reportItemList[3].categoryName))
                listColor.add(reportItemList[3].categoryColor)

            }
            // Items past the fourth are not drawn one by one. A single slice takes its value from
            // the helper's map under the localized "others" key, and the !! operator throws if
            // that key is missing.
            if (reportItemList.size > 4) {
                val others = pieChartHelper.otherTransaction!!
                entry.add(
                    PieEntry(
                        others[requireContext().getString(R.string.others)]!!,
                        requireContext().getString(R.string.others)
                    )
                )
                listColor.add(CategoryUtil.getOthersColor(requireContext()))

            }
        }

        val pieDataSet = PieDataSet(entry, "")
        // Colours are added in the same order as the entries, so each colour lines up with its
        // slice.
        pieDataSet.colors = listColor
        pieDataSet.sliceSpace = 2.5f

        val pieData = PieData(pieDataSet)
        // Values are hidden, and entry labels were turned off in setupPieChart, so the slices show
        // colour only.
        pieData.setDrawValues(false)
        pieData.setValueFormatter(PercentFormatter(binding.pieChartReportExpense))
        pieData.setValueTextSize(12f)
        pieData.setValueTextColor(Color.BLACK)

        this.binding.pieChartReportExpense.data = pieData
        this.binding.pieChartReportExpense.invalidate()
        this.binding.pieChartReportExpense.animateY(1500, Easing.EaseInOutQuad)
        // Selecting or clearing a slice now calls onValueSelected and onNothingSelected.
        this.binding.pieChartReportExpense.setOnChartValueSelectedListener(this)
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        val dcf = DecimalFormat("###")
        // The chart holds only PieEntry objects, so this cast matches every entry built in
        // loadPieChartData.
        val entry = e as PieEntry
        val label = if (entry.label != null) {
            // Multiplying the stored fraction by totalValue gives back the amount: 0.25 × 1000 =
            // 250. The "###" pattern drops decimals.
            entry.label +"\n-"+ NumberFormatter.format(dcf.format(entry.value * totalValue))
        } else {
            requireContext().getString(R.string.total)+"\n-"+NumberFormatter.format(dcf.format(entry.value * totalValue))
        }

        this.binding.pieChartReportExpense.centerText = label
    }

    override fun onNothingSelected() {
        val dcf = DecimalFormat("###.#")

        // Puts back the same total text that setupPieChart first set.
        this.binding.pieChartReportExpense.centerText = requireContext().getString(R.string.total) + "\n-" + NumberFormatter.format(dcf.format(totalValue))
    }

}
