/*
 * Fills one category row from a Category and wires the row, edit and delete taps to the caller's
 * callbacks. The adapter passes the selected id on each bind. bind can only hide the bottom
 * divider, so setViewLineVisible is the separate call that shows it again on a reused holder.
 */
package com.tools.calculator.ui.adapter

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tools.calculator.databinding.CategoryItemBinding
import com.tools.calculator.model.Category

class MyCategoryViewHolder(private val binding: CategoryItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        currentId: Int,
        isLast: Boolean,
        category: Category,
        onClickItem: (item: Category) -> Unit,
        onClickEdit: (item: Category) -> Unit,
        onClickDelete: (item: Category) -> Unit,
    ) {
        binding.imgIconCategory.setImageResource(category.icon)
        Log.e("ColorSelected", category.color.toString())
        binding.imgIconCategory.setBackgroundColor(category.color)
        binding.tvCategoryName.text = category.name
        // When isLast is false the divider is left as it was, so a holder that was once last stays
        // without it until setViewLineVisible runs.
        if (isLast) {
            binding.viewLine.visibility = View.GONE
        }
        // Selection is an id match, and only the row whose category.id equals currentId shows the
        // icon. Both branches set the visibility, so a reused holder never keeps an old check
        // mark.
        if (currentId == category.id) {
            binding.imgIconSelected.visibility = View.VISIBLE
        } else {
            binding.imgIconSelected.visibility = View.GONE
        }
        binding.root.setOnClickListener { onClickItem(category) }

        binding.imgDeleteCategory.setOnClickListener { onClickDelete(category) }

        binding.imgEditCategory.setOnClickListener { onClickEdit(category) }

    }

    fun setViewLineVisible() {
        binding.viewLine.visibility = View.VISIBLE
    }
}
