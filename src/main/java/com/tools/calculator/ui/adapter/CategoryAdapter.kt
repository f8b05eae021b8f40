/*
 * Shows Category rows in a RecyclerView, handing each row's holder the selected id, a last-row
 * flag and the item, edit and delete callbacks. The whole list is swapped by setCategoryList, and
 * changing the selected id through setCurrentId rebinds every row.
 */
package com.tools.calculator.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tools.calculator.databinding.CategoryItemBinding
import com.tools.calculator.model.Category

class CategoryAdapter(
    private var currentId: Int,
    private val onClickItem: (Category) -> Unit,
    private val onClickEdit: (Category) -> Unit,
    private val onClickDelete: (Category) -> Unit,
    private val context: Context
) : RecyclerView.Adapter<MyCategoryViewHolder>() {

    /**
     * This is the adapter's own list: setCategoryList clears it and copies the new items in, so
     * later changes to the caller's list are not seen here.
     */
    val categoryList = arrayListOf<Category>()
    /**
     * This is overwritten on every bind, so it holds the flag of the most recently bound row, not
     * a property of the list.
     */
    var isLast = false

    fun setCategoryList(categoryList: List<Category>) {
        this.categoryList.clear()
        this.categoryList.addAll(categoryList)
        isLast = false
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCategoryViewHolder {
        val binding = CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyCategoryViewHolder(binding)
    }

    override fun getItemCount(): Int = categoryList.size

    override fun onBindViewHolder(holder: MyCategoryViewHolder, position: Int) {
        // Only the final position skips setViewLineVisible. For example, with 3 items, positions 0
        // and 1 call it and position 2 does not.
        if (position == categoryList.size - 1) {
            isLast = true
            holder.bind(currentId, isLast = true, categoryList[position], onClickItem, onClickEdit, onClickDelete)
        } else {
            isLast = false
            holder.bind(currentId, isLast = false, categoryList[position], onClickItem, onClickEdit, onClickDelete)
            holder.setViewLineVisible()
        }
    }

    /**
     * Every row is rebound because the adapter does not track which positions held the old and new
     * ids.
     */
    fun setCurrentId(id: Int) {
        currentId = id
        notifyDataSetChanged()
    }
}
