/*
 * Draws one report row with the category name and icon, the transaction count, a signed amount and
 * a bar for the row's share of the total. Everything comes from the ReportItem plus the total and
 * type that the adapter passes on each bind.
 */
package com.tools.calculator.ui.adapter

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tools.calculator.constaint.Constants
import com.tools.calculator.databinding.ReportTransactionItemAdsBinding
import com.tools.calculator.model.ReportItem
import com.tools.calculator.util.NumberFormatter
import java.text.DecimalFormat

open class MyReportViewHolder(private val binding: ReportTransactionItemAdsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        isLast: Boolean,
        reportItem: ReportItem,
        totalValue: Double,
        type: Int
    ) {
        binding.tvCategoryName.text = reportItem.categoryName
        binding.imgIcon.setImageResource(reportItem.categoryIcon)
        binding.imgIcon.setBackgroundColor(reportItem.categoryColor)
        binding.tvNumberOfTransaction.text = reportItem.size.toString()
        // "###.#" keeps at most one decimal and drops a zero fraction, so 1234.56 becomes "1234.6"
        // and 5.0 becomes "5" before NumberFormatter gets it.
        val df = DecimalFormat("###.#")
        // Only EXPENSE_MN gets the "-" sign. Any other type is shown with "+" in green.
        if (type == Constants.EXPENSE_MN) {
            binding.tvMoneyValue.text = "-" + NumberFormatter.format(df.format(reportItem.value))
        } else {
            binding.tvMoneyValue.text = "+" + NumberFormatter.format(df.format(reportItem.value))
            binding.tvMoneyValue.setTextColor(Color.parseColor("#06C270"))
        }
        // The share is in whole percent and truncated: a value of 25 against a total of 200 gives
        // 2500 / 200 = 12.5, which shows as 12.
        binding.progressPercent.progress = ((reportItem.value * 100) / totalValue).toInt()
        Log.e("progressPercent", ((reportItem.value / totalValue)).toInt().toString())
        // The bottom divider is hidden for the last row and shown again when the holder is reused
        // for another row.
        binding.viewBottom.visibility = if (isLast) View.GONE else View.VISIBLE

    }
}
