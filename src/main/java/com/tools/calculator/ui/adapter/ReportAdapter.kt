/*
 * Adapter for the report list. setData stores the rows together with the total and type that each
 * row's bind needs, and each position is bound from reportList by index. Position 0 is built as
 * NativeAdsViewHolder, a row-holder subclass on the same layout, so it carries both an ad and the
 * first report row. setData raises no change notification, so the list redraws only after the
 * adapter is notified.
 */
package com.tools.calculator.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.tools.calculator.R
import com.tools.calculator.databinding.ReportTransactionItemAdsBinding
import com.tools.calculator.model.ReportItem
import io.sad.monster.util.AdsUtil

class ReportAdapter(private val mContext: Context) :
    RecyclerView.Adapter<MyReportViewHolder>() {
    private val reportList = ArrayList<ReportItem>()
    private var totalValue: Double = 0.0
    private var type = 0
    private val ITEM_DEFAULT_VIEW_TYPE = 0
    private val NATIVE_AD_VIEW_TYPE = 1
    fun setData(reportList: List<ReportItem>, totalValue: Double, type: Int) {
        this.reportList.clear()
        this.reportList.addAll(reportList)
        this.totalValue = totalValue
        this.type = type
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            NATIVE_AD_VIEW_TYPE
        } else {
            ITEM_DEFAULT_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyReportViewHolder {
        val binding =
            ReportTransactionItemAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Both view types inflate ReportTransactionItemAdsBinding and differ only in the holder
        // class. NativeAdsViewHolder finds its ad view inside that layout.
        return if (viewType == ITEM_DEFAULT_VIEW_TYPE) {
            MyReportViewHolder(binding)
        } else {
            NativeAdsViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return reportList.size
    }

    override fun onBindViewHolder(
        holder: MyReportViewHolder,
        position: Int
    ) {

        // bind an ad to an NativeAdsViewHolder.
        if (getItemViewType(position) == NATIVE_AD_VIEW_TYPE && reportList.size >= 2) {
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

        // The last position is reportList.size - 1, and bind shows that row without a bottom
        // divider.
        val isLastPosition = position == reportList.size - 1
        val item = reportList[position]
        holder.bind(
            isLastPosition,
            item,
            totalValue,
            type
        )

    }

    inner class NativeAdsViewHolder(binding: ReportTransactionItemAdsBinding) : MyReportViewHolder(binding) {
        /**
         * The inflated layout must contain a view with the id ad_view. It is looked up once, when
         * the holder is created.
         */
        var adView: NativeAdView = binding.root.findViewById(R.id.ad_view)

    }

}
