/*
 * Supplies a pager with the two report pages. getItem builds a new fragment per position, and the
 * titles are read through the stored context. Only the page on screen is resumed, because of
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package com.tools.calculator.ui.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.tools.calculator.R
import com.tools.calculator.ui.fragment.ReportExpenseFragment
import com.tools.calculator.ui.fragment.ReportIncomeFragment

/**
 * Two pages: the expense report, then the income report.
 */
class ReportVPAdapter(fragmentManager: FragmentManager, private val context: Context) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    /**
     * Position 0 is the expense report; any other position gives the income report.
     */
    override fun getItem(position: Int): Fragment =
        if (position == 0) ReportExpenseFragment() else ReportIncomeFragment()

    override fun getPageTitle(position: Int): CharSequence =
        context.getString(if (position == 0) R.string.expense else R.string.income)
}
