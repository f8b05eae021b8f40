/*
 * Shows a pie chart and a list that summarize every transaction whose category type is not the
 * expense constant, grouped by category name. onViewCreated opens the DAO and starts getData,
 * which builds mapOfTransaction on the IO dispatcher and then, on Main, feeds it to
 * PieChartHelper, fills the RecyclerView, styles the chart and adds its slices. The list, the
 * center text and the slices all read values the helper computes, so setupPieChartHelper must run
 * first. The fragment is the chart's selection listener and swaps the hole's center text between
 * the grand total and the selected slice's amount.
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
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.tools.calculator.R
import com.tools.calculator.constaint.Constants
import com.tools.calculator.databinding.FragmentReportIncomeBinding
import com.tools.calculator.db.TodoItemDatabase
import com.tools.calculator.db.TransactionDao
import com.tools.calculator.model.ReportItem
import com.tools.calculator.model.Transaction
import com.tools.calculator.ui.adapter.ReportAdapter
import com.tools.calculator.util.CategoryUtil
import com.tools.calculator.util.NumberFormatter
import com.tools.calculator.util.PieChartHelper
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportIncomeFragment : Fragment(), OnChartValueSelectedListener {
	private lateinit var binding: FragmentReportIncomeBinding
	private lateinit var listTypeName: ArrayList<String>
	/**
	 * Copied from the helper in setupPieChartHelper; the center text and onValueSelected read it
	 * to turn slice fractions back into amounts.
	 */
	private var totalValue = 0.0
	lateinit var pieChartHelper: PieChartHelper
	private lateinit var listValue: ArrayList<Double>
	private lateinit var listColor: ArrayList<Int>
	private lateinit var listSize: ArrayList<Int>
	/**
	 * Keyed by category name; it is filled on the IO dispatcher and read only after the loop, from
	 * the Main coroutine.
	 */
	private lateinit var mapOfTransaction: HashMap<String, List<Transaction>>
	lateinit var adapter: ReportAdapter
	private lateinit var dao: TransactionDao
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		
	}
	
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentReportIncomeBinding.inflate(inflater, container, false)
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Must be assigned before getData, because the IO coroutine reads dao as soon as it
		// starts.
		dao = TodoItemDatabase.getInstance(requireContext()).transactionDao()
		pieChartHelper = PieChartHelper()
		mapOfTransaction = HashMap<String, List<Transaction>>()
		getData()
		
	}
	
	private fun getData() {
		lifecycleScope.launch(Dispatchers.IO) {
			// Group every non-expense transaction by its category name
			for (transaction in dao.getAllTransaction()) {
				if (transaction.categoryType != Constants.EXPENSE_MN) {
					// A transaction with a null categoryName is dropped in both branches, because
					// the let block skips the put.
					if (mapOfTransaction.isNullOrEmpty()) {
						val list = ArrayList<Transaction>()
						list.add(transaction)
						transaction.categoryName?.let { mapOfTransaction.put(it, list) }
					} else {
						// The cast holds because every value put into the map here is an
						// ArrayList, so new transactions of a known category are appended in
						// place.
						val list = mapOfTransaction[transaction.categoryName] as ArrayList<Transaction>?
						if (list == null) {
							val list = ArrayList<Transaction>()
							list.add(transaction)
							transaction.categoryName?.let {
								mapOfTransaction.put(
									it,
									list
								)
							}
						} else {
							list.add(transaction)
						}
					}
				}
			}
			// This is launched only after the loop ends, so the helper sees the finished map; the
			// order matters because the list and the chart read what setupPieChartHelper stores.
			lifecycleScope.launch(Dispatchers.Main) {
				setupPieChartHelper()
				initRecyclerView()
				setupPieChart()
				loadPieChartData()
				
			}
		}
		
	}
	
	fun initRecyclerView() {
		binding.rvReportIncome.layoutManager = LinearLayoutManager(requireContext())
		adapter = ReportAdapter(requireContext())
		binding.rvReportIncome.adapter = adapter
		displayReportList()
	}
	
	/**
	 * The report list is fetched on IO and handed to the adapter on Main; notifyDataSetChanged
	 * redraws every row.
	 */
	private fun displayReportList() {
		lifecycleScope.launch(Dispatchers.IO) {
			val list = pieChartHelper.getReportList()
			lifecycleScope.launch(Dispatchers.Main) {
				adapter.setData(
					list,
					pieChartHelper.totalValue,
					pieChartHelper.type
				)
				adapter.notifyDataSetChanged()
			}
		}
		
		
	}
	
	fun setupPieChartHelper() {
		
		pieChartHelper.setMapOfTransaction(mapOfTransaction, requireContext(), Constants.INCOME_MN)
		listTypeName = pieChartHelper.listTypeName
		listValue = pieChartHelper.listValue
		listSize = pieChartHelper.listSize
		listColor = pieChartHelper.listColor
		totalValue = pieChartHelper.totalValue
	}
	
	fun setupPieChart() {
		
		
		binding.pieChartReportIncome.setDrawHoleEnabled(true)
		binding.pieChartReportIncome.setUsePercentValues(false)
		// Keeps at most one decimal digit before NumberFormatter runs; for example 1234.56 becomes
		// "1234.6".
		val decimalFormat = DecimalFormat("###.#")
		
		binding.pieChartReportIncome.maxAngle = 360f
		binding.pieChartReportIncome.setDrawEntryLabels(false)
		binding.pieChartReportIncome.setCenterText("${requireContext().getString(R.string.total)}\n+${NumberFormatter.format(decimalFormat.format(totalValue))}")
		binding.pieChartReportIncome.setCenterTextSize(14f)
		binding.pieChartReportIncome.setHoleColor(Color.TRANSPARENT)
		binding.pieChartReportIncome.holeRadius = 65f
		binding.pieChartReportIncome.description.isEnabled = false
		binding.pieChartReportIncome.legend.isEnabled = false
		
		
	}
	
	
	fun loadPieChartData() {
		val pieEntries = ArrayList<PieEntry>()
		val colors = ArrayList<Int>()
		// The !! throws if the helper built no report list.
		val reportItemList: ArrayList<ReportItem> = pieChartHelper.reportItemList!!
		
		// With no data or a zero total, one full placeholder slice is drawn. Its second argument
		// is an Int resource id, so it becomes entry data rather than a label, and its label stays
		// null.
		if (reportItemList.isNullOrEmpty() || pieChartHelper.totalValue == 0.0) {
			pieEntries.add(PieEntry(100f, R.string.total))
			colors.add(CategoryUtil.getOthersColor(requireContext()))
			
		} else {
			// Each slice holds its category's share of the total; for example 250 out of 1000
			// gives 0.25, which onValueSelected multiplies back to 250.
			if (reportItemList.size >= 1) {
				pieEntries.add(
					PieEntry(
						(reportItemList.get(0).value / totalValue).toFloat(),
						reportItemList.get(0).categoryName
					)
				)
				colors.add(reportItemList.get(0).categoryColor)
				
			}
			if (reportItemList.size >= 2) {
				pieEntries.add(
					PieEntry(
						(reportItemList.get(1).value / totalValue).toFloat(),
						reportItemList.get(1).categoryName
					)
				)
				colors.add(reportItemList.get(1).categoryColor)
				
			}
			if (reportItemList.size >= 3) {
				pieEntries.add(
					PieEntry(
						(reportItemList.get(2).value / totalValue).toFloat(),
						reportItemList.get(2).categoryName
					)
				)
				colors.add(reportItemList.get(2).categoryColor)
			}
			if (reportItemList.size >= 4) {
				pieEntries.add(
					PieEntry(
						(reportItemList.get(3).value / totalValue).toFloat(),
						reportItemList[3].categoryName
					)
				)
				colors.add(reportItemList.get(3).categoryColor)
			}
			
			// Everything beyond the first four categories is shown as one "others" slice
			if (reportItemList.size >4) {
				// The value comes from the helper's otherTransaction map under the localized
				// "others" key; the !! throws if that key is missing.
				pieEntries.add(
					PieEntry(
						pieChartHelper.otherTransaction!![requireContext().getString(R.string.others)]!!,
						requireContext().getString(R.string.others)
					)
				)
				colors.add(CategoryUtil.getOthersColor(requireContext()))
			}
			
			
		}
		
		
		val dataSet = PieDataSet(pieEntries, "")
		dataSet.setColors(colors)
		dataSet.sliceSpace = 2.5f
		val data = PieData(dataSet)
		
		// While values are not drawn, the formatter, text size and color set below do not show on
		// the slices.
		data.setDrawValues(false)
		data.setValueFormatter(
			PercentFormatter(
				binding.pieChartReportIncome
			)
		)
		
		data.setValueTextSize(12f)
		data.setValueTextColor(Color.BLACK)
		// setData replaces the chart's entries, invalidate redraws it, and animateY animates it
		// over 1500 ms.
		binding.pieChartReportIncome.setData(data)
		
		binding.pieChartReportIncome.invalidate()
		binding.pieChartReportIncome.animateY(
			1500,
			com.github.mikephil.charting.animation.Easing.EaseInOutQuad
		)
		binding.pieChartReportIncome.setOnChartValueSelectedListener(this)
		
	}
	
	
	/**
	 * "###" rounds to a whole number. A 0.25 slice with a total of 1000 shows "+250". A null label
	 * marks the placeholder slice, so the text falls back to the total heading.
	 */
	override fun onValueSelected(e: Entry?, h: Highlight?) {
		val decimalFormat = DecimalFormat("###")
		
		
		val text = if ((e as PieEntry).label == null) {
			"${requireContext().getString(R.string.total)}\n+${
				NumberFormatter.format(
					decimalFormat.format(
						e.value * totalValue
					)
				)
			}"
		} else {
			"${e.label}\n+${NumberFormatter.format(decimalFormat.format(e.value * totalValue))}"
		}
		
		binding.pieChartReportIncome.setCenterText(text)
	}
	
	/**
	 * Clearing the selection restores the same total text that setupPieChart sets.
	 */
	override fun onNothingSelected() {
		val decimalFormat = DecimalFormat("###.#")
		
		binding.pieChartReportIncome.setCenterText("${requireContext().getString(R.string.total)}\n+${NumberFormatter.format(decimalFormat.format(totalValue))}")
	}
}
