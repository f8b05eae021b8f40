/*
 * Binds each UnitItem's name and symbol into unit_item rows and reports taps to a single Listener
 * as positions. filterList swaps the list reference as a whole. A caller that also keeps the
 * unfiltered list must therefore turn a tapped position into a unit with getItem, not with its own
 * list.
 */
package com.tools.calculator.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tools.calculator.R
import com.tools.calculator.model.UnitItem

/**
 * Lists units (name and symbol) over R.layout.unit_item; a tap reports the position in the list
 * shown now, which after filterList is the filtered one (see getItem).
 */
class UnitAdapter(private val context: Context, private var list: List<UnitItem>) :
    RecyclerView.Adapter<UnitAdapter.UnitViewHolder>() {

    interface Listener {
        fun onItemClick(position: Int)
    }

    /**
     * Only one listener is kept; setting another replaces it, and taps before any is set are
     * ignored.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /** Shows [list] instead of the current one. */
    fun filterList(list: List<UnitItem>) {
        this.list = list
        // Every row is rebound, since the new list need not relate to the old one.
        notifyDataSetChanged()
    }

    fun getItem(position: Int): UnitItem = list[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitViewHolder =
        UnitViewHolder(LayoutInflater.from(context).inflate(R.layout.unit_item, parent, false))

    override fun onBindViewHolder(holder: UnitViewHolder, position: Int) {
        val item = list[position]
        holder.tvName.text = item.name
        holder.tvUnit.text = item.unit
        holder.itemView.setOnClickListener {
            // Read at tap time; taps that land while the row has NO_POSITION (being removed or
            // rebound) are dropped.
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) listener?.onItemClick(current)
        }
    }

    override fun getItemCount(): Int = list.size

    class UnitViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvUnit: TextView = view.findViewById(R.id.tv_unit)
    }
}
