package com.tools.calculator.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.tools.calculator.R
import com.tools.calculator.databinding.TodoItemAdsBinding
import com.tools.calculator.model.TodoItem
import io.sad.monster.util.AdsUtil

class TodoAdapter(
    private val mContext: Context,
    private val onClickContent: (todoItem: TodoItem) -> Unit,
    private val onClickDone: (todoItem: TodoItem) -> Unit,
    private val onClickDelete: (todoItem: TodoItem) -> Unit
) :
    RecyclerView.Adapter<TodoViewHolder>() {
    /**
     * This list is public and mutable. getItemCount and onBindViewHolder read it directly, so any
     * change to it shows on the next bind.
     */
    val todoList = ArrayList<TodoItem>()
    fun setTodoList(todoList: List<TodoItem>) {
        this.todoList.clear()
        this.todoList.addAll(todoList)
    }

    private val ITEM_DEFAULT_VIEW_TYPE = 0
    private val NATIVE_AD_VIEW_TYPE = 1
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            NATIVE_AD_VIEW_TYPE
        } else {
            ITEM_DEFAULT_VIEW_TYPE
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodoViewHolder {
        val binding =
            TodoItemAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return if (viewType == ITEM_DEFAULT_VIEW_TYPE) {
            TodoViewHolder(binding)
        } else {
            NativeAdsViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return todoList.size
    }

    override fun onBindViewHolder(holder: TodoViewHolder, position: Int) {
        // bind an ad to an NativeAdsViewHolder.
        if (getItemViewType(position) == NATIVE_AD_VIEW_TYPE && todoList.size >= 5) {
            val ad: NativeAd? = AdsUtil.getNativeListFile()
            if (ad != null) {
                val adsHolder: NativeAdsViewHolder = holder as NativeAdsViewHolder
                AdsUtil.populateUnifiedNativeAdView(
                    mContext,
                    ad,
                    adsHolder.adView,
                    false
                )
            }
        }

        val item = todoList[position]
        holder.bind(item, onClickContent, onClickDone, onClickDelete)
    }

    inner class NativeAdsViewHolder(binding: TodoItemAdsBinding) :
        TodoViewHolder(binding) {
        var adView: NativeAdView = binding.root.findViewById(R.id.ad_view)
    }

}
