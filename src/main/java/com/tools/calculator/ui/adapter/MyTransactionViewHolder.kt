/*
 * Shows one transaction row with the category name, a white-tinted icon on the category colour,
 * the day and a coloured, signed amount. Tapping the row passes the transaction back through
 * onClickItem. getDate turns the timestamp into a fixed "dd/MM/yyyy | HH:mm:ss" string.
 * getDayFormat and getHourFormat cut fields out of that string at fixed character positions, so
 * all three depend on the pattern.
 */
package com.tools.calculator.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.tools.calculator.constaint.Constants
import com.tools.calculator.databinding.TransactionItemAdsBinding
import com.tools.calculator.db.CategoryDao
import com.tools.calculator.model.Transaction
import com.tools.calculator.util.NumberFormatter
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class MyTransactionViewHolder(internal val binding: TransactionItemAdsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        transaction: Transaction,
        onClickItem: (transaction: Transaction) -> Unit,
        dao: CategoryDao
    ) {

        // Both launches are on Main, whose queue keeps their order, so the rows fill in after bind
        // returns and a later bind of the same holder always lands last.
        CoroutineScope(Dispatchers.Main).launch {
            CoroutineScope(Dispatchers.Main).launch {
                binding.tvCategoryName.text = transaction.categoryName
                binding.imgIcon.setImageResource(transaction.categoryIcon)
                binding.imgIcon.setColorFilter(Color.parseColor("#FFFFFF"))
                binding.imgIcon.backgroundTintList =
                    ColorStateList.valueOf(transaction.categoryColor)

                val strDate = getDate(transaction.time)

                binding.tvDate.text = getDayFormat(strDate)
                val df = DecimalFormat("###.#")
                // Only INCOME_MN is shown green with "+", and every other category type is shown
                // red with "-". Both branches set the colour, so a reused holder never keeps the
                // previous row's colour.
                if (transaction.categoryType == Constants.INCOME_MN) {
                    binding.tvMoneyValue.setTextColor(Color.parseColor("#06C270"))
                    binding.tvMoneyValue.text = "+" + NumberFormatter.format(df.format(transaction.value))
                } else {
                    binding.tvMoneyValue.setTextColor(Color.parseColor("#FF3B3B"))
                    binding.tvMoneyValue.text = "-" + NumberFormatter.format(df.format(transaction.value))
                }


                binding.root.setOnClickListener { onClickItem(transaction) }
            }
        }
    }

    internal fun getDayFormat(strDay: String): String {
        // The positions follow getDate's pattern, with the day at 0-1, the month at 3-4 and the
        // year at 6-9. The result is the date part with the time dropped.
        val day = strDay.substring(0, 2)
        val month = strDay.substring(3, 5)
        val year = strDay.substring(6, 10)
        return "$day/$month/$year"
    }

    private fun getHourFormat(strDay: String?): String {
        // The hour is characters 13-14 and the minutes are 16-17 of getDate's output, past the " |
        // " separator. A value such as "08" is shortened to "8" below.
        val hour = strDay?.substring(13, 15)
        // Drop a leading zero from the hour
        val hourText = if (hour!!.startsWith("0")) {
            hour[1].toString()
        } else {
            hour
        }

        val minutes = strDay?.substring(16, 18)
        Log.e("hour", hour)
        Log.e("minutes", minutes!!)
        return "$hourText:$minutes"
    }

    internal fun getDate(milliSeconds: Long): String {
        // The device's default locale and time zone decide the digits and the wall-clock time
        // shown for the millisecond value.
        val formatter = SimpleDateFormat("dd/MM/yyyy | HH:mm:ss", Locale.getDefault())
        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        Log.e("aferFormat", formatter.format(calendar.timeInMillis))
        return formatter.format(calendar.timeInMillis)
    }

}
