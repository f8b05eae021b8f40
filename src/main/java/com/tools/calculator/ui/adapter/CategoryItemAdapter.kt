/*
 * Shows a list of icons with one selected at a time. The selected icon gets a white color filter
 * on a background tinted with the given color. A tap moves the selection, refreshes only the
 * previous and new rows, then reports the icon and its position through onSelectItem.
 * setCurrentPosition changes the selection and color from outside and rebinds every row.
 */
package com.tools.calculator.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.tools.calculator.R
import com.tools.calculator.model.Icon

class CategoryItemAdapter(val listIcon: List<Icon>, private var currentPosition: Int, private var color: Int) :
    RecyclerView.Adapter<CategoryItemAdapter.CategoryItemViewHolder>() {
    /**
     * This is optional. When it is null, taps still move the highlight but nobody is notified.
     */
    var onSelectItem: ((Icon, Int) -> Unit)? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CategoryItemViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_category_icon, viewGroup, false)
        return CategoryItemViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: CategoryItemViewHolder, position: Int) {
        viewHolder.imageViewIcon.setImageResource(listIcon[position].icon)
        // The listener reads the holder's position at tap time rather than capturing position, so
        // it stays correct if rows shift without a rebind.
        viewHolder.itemCategoryIcon.setOnClickListener { onClickItem(viewHolder) }

        if (currentPosition == position) {
            viewHolder.imageViewIcon.setColorFilter(Color.parseColor("#FFFFFF"))
            viewHolder.itemCategoryIcon.backgroundTintList = ColorStateList.valueOf(color)
        } else {
            viewHolder.imageViewIcon.colorFilter = null
            viewHolder.itemCategoryIcon.backgroundTintList = null
            viewHolder.itemCategoryIcon.setBackgroundResource(R.drawable.bg_item_category_icon_unselect)
        }
    }



    override fun getItemCount() = listIcon.size

    private fun onClickItem(viewHolder: CategoryItemViewHolder) {
        val adapterPosition = viewHolder.adapterPosition
        // A negative value means the holder is no longer bound to a position, for example while it
        // is being removed, so the tap is ignored.
        if (adapterPosition < 0) return
        val previousPosition = currentPosition
        currentPosition = adapterPosition
        // The old row is refreshed first so it loses its highlight. If the same row is tapped
        // again, both calls target that row and it stays selected.
        notifyItemChanged(previousPosition, "update_selected")
        notifyItemChanged(adapterPosition, "update_selected")
        onSelectItem?.invoke(listIcon[adapterPosition], adapterPosition)
    }

    /**
     * There is no bounds check. A position outside 0 until listIcon.size simply leaves no row
     * highlighted.
     */
    fun setCurrentPosition(position: Int, color: Int) {
        currentPosition = position
        this.color = color
        notifyDataSetChanged()
    }

    class CategoryItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemCategoryIcon: View = view.findViewById(R.id.cl_item)
        val imageViewIcon: ImageView = view.findViewById(R.id.img_icon)
    }
}
