/*
 * Feeds a RecyclerView with transactions, inflating the same item layout for every row but
 * wrapping position 0 in a holder that also exposes a native ad view. setTransactionList replaces
 * the whole list without notifying the adapter. Each row, the ad row included, is then bound to
 * its transaction together with the click callback and the category DAO.
 */
package com.tools.calculator.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAdView
import com.tools.calculator.R
import com.tools.calculator.databinding.TransactionItemAdsBinding
import com.tools.calculator.db.CategoryDao
import com.tools.calculator.model.Transaction

import io.sad.monster.util.AdsUtil

class TransactionAdapter(
    private val mContext: Context,
    private val onClickItem: ((Transaction) -> Unit),
    private val dao: CategoryDao
) :
    RecyclerView.Adapter<MyTransactionViewHolder>() {

    val transactionList = ArrayList<Transaction>()
    private var ITEM_DEFAULT_VIEW_TYPE = 0
    private val NATIVE_AD_VIEW_TYPE = 1
    /**
     * Clears and then copies, so later changes to the caller's list do not reach the adapter.
     */
    fun setTransactionList(transactionList : List<Transaction>) {
        this.transactionList.clear()
        this.transactionList.addAll(transactionList)
    }
    override fun getItemViewType(position: Int): Int {
        // The first row carries the native ad
        return if (position == 0) NATIVE_AD_VIEW_TYPE else ITEM_DEFAULT_VIEW_TYPE
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyTransactionViewHolder {
        val binding = TransactionItemAdsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The ad type is returned only for position 0, so only that row gets a
        // NativeAdsViewHolder, and the cast in onBindViewHolder relies on this.
        return if (viewType == NATIVE_AD_VIEW_TYPE) {
            NativeAdsViewHolder(binding)
        } else MyTransactionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return transactionList.size
    }

    override fun onBindViewHolder(holder: MyTransactionViewHolder, position: Int) {
        // The ad is filled in only when there are at least two transactions and AdsUtil has a
        // native ad ready; otherwise the ad view stays as inflated.
        if (getItemViewType(position) == NATIVE_AD_VIEW_TYPE && transactionList.size >= 2){
            val nativeAd = AdsUtil.getNativeListFile()
            nativeAd?.let { AdsUtil.populateUnifiedNativeAdView(mContext,it, (holder as NativeAdsViewHolder).adView,false) }
        }

            // Position 0 still binds transaction 0, so the ad row shows that item as well as the
            // ad.
            val item = transactionList[position]
            holder.bind(item, onClickItem, dao)
    }

    inner class NativeAdsViewHolder(binding: TransactionItemAdsBinding) :
        MyTransactionViewHolder(binding) {
        /**
         * Finds the ad view inside the shared item layout by its id.
         */
        var adView: NativeAdView = binding.root.findViewById(R.id.ad_view)
    }


}
