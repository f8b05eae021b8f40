/*
 * Keeps its own mutable copy of the given history and binds each entry to a HistoryItemBinding
 * row. Each row's day is compared with the previous row's day, which decides whether a date header
 * or a same-day separator shows. The owner registers the copy, share and delete callbacks. The
 * menu only reports an entry or an index back to the owner. deleteHistoryItem both changes the
 * list and rewrites the stored history through MyPreferences, while addItemToList only changes
 * what is shown.
 */
package com.tools.calculator.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.recyclerview.widget.RecyclerView

import com.tools.calculator.R
import com.tools.calculator.databinding.HistoryItemBinding
import com.tools.calculator.model.History
import com.tools.calculator.sharepreference.MyPreferences
import com.tools.calculator.util.DateTimeUtil

/**
 * Lists saved calculations, oldest first. formatter turns stored text into display text; the date
 * is shown only on the first row of each day. A row's more button opens R.menu.history_menu, whose
 * items call the copy, share and delete callbacks.
 */
class HistoryAdapter(
    private val context: Context,
    history: List<History>,
    private val formatter: (String) -> String
) : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    /**
     * A separate list, so removals here do not touch the caller's list and later changes to the
     * caller's list do not reach the adapter.
     */
    private val historyList = history.toMutableList()
    /**
     * All three callbacks stay null until set; a menu item whose callback is unset does nothing.
     */
    private var onClickDeleteItem: ((Int) -> Unit)? = null
    private var onClickCopyItem: ((History) -> Unit)? = null
    private var onClickShareItem: ((History) -> Unit)? = null

    class HistoryViewHolder(val binding: HistoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnClickDeleteItem(listener: (Int) -> Unit) {
        onClickDeleteItem = listener
    }

    fun setOnClickCopyItem(listener: (History) -> Unit) {
        onClickCopyItem = listener
    }

    fun setOnClickShareItem(listener: (History) -> Unit) {
        onClickShareItem = listener
    }

    /**
     * Appends an entry already saved by the calculator.
     */
    fun addItemToList(item: History) {
        historyList.add(item)
        // The new row is last, so only its index is announced; headers depend only on the row
        // before, so no earlier row changes.
        notifyItemInserted(historyList.size - 1)
    }

    /**
     * Removes the entry and stores the remaining list.
     */
    fun deleteHistoryItem(position: Int) {
        // position must lie in 0 until size, or removeAt throws.
        historyList.removeAt(position)
        // The whole remaining list is written back, so the stored history matches the rows shown.
        MyPreferences(context).saveHistory(context, historyList)
        // The next row may now start a day, so every row is bound again.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = HistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryViewHolder(binding)
    }

    override fun getItemCount(): Int = historyList.size

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = historyList[position]
        // time holds epoch milliseconds as text (CalculatorFragment stores
        // System.currentTimeMillis() that way); toLong throws on non-numeric text.
        val day = DateTimeUtil.getDayFormat(DateTimeUtil.getDate(item.time.toLong()))
        // Row 0 always shows its date. Row n hides the date when row n-1 formats to the same day
        // string. For example, two entries from one day give a header on the first row and the
        // same-date separator on the second.
        val isSameDate = position > 0 &&
                day == DateTimeUtil.getDayFormat(DateTimeUtil.getDate(historyList[position - 1].time.toLong()))
        with(holder.binding) {
            historyItemCalculation.text = formatter(item.calculation)
            historyItemResult.text = formatter(item.result)
            historyTime.text = day
            historyTime.visibility = if (isSameDate) View.GONE else View.VISIBLE
            historySeparator.visibility = if (isSameDate) View.GONE else View.VISIBLE
            historySameDateSeparator.visibility = if (isSameDate) View.VISIBLE else View.GONE
            btnMore.setOnClickListener {
                val popupMenu = PopupMenu(context, viewPos)
                popupMenu.menuInflater.inflate(R.menu.history_menu, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    val current = holder.adapterPosition
                    when (menuItem.itemId) {
                        R.id.btn_copy_item_history -> onClickCopyItem?.invoke(historyList[current])
                        R.id.btn_share_item_history -> onClickShareItem?.invoke(historyList[current])
                        // Only the index is passed; nothing is removed here unless the registered
                        // callback removes it.
                        R.id.btn_delete_item_history -> onClickDeleteItem?.invoke(current)
                    }
                    // Returning true marks every menu click as handled.
                    true
                }
                popupMenu.show()
            }
        }
    }
}
