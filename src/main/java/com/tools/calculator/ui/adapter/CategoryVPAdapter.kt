/*
 * Supplies a pager with two category-selection pages. Each position gets a newly built fragment,
 * and each title is read from string resources through the stored context.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen.
 */
package com.tools.calculator.ui.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.tools.calculator.R
import com.tools.calculator.ui.fragment.SelectExpenseFragment
import com.tools.calculator.ui.fragment.SelectIncomeFragment

/**
 * Two pages: expense categories, then income categories.
 */
class CategoryVPAdapter(fragmentManager: FragmentManager, private val context: Context) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    /**
     * Any position other than 0 gives the income page, not only position 1.
     */
    override fun getItem(position: Int): Fragment =
        if (position == 0) SelectExpenseFragment() else SelectIncomeFragment()

    override fun getPageTitle(position: Int): CharSequence =
        context.getString(if (position == 0) R.string.expense else R.string.income)
}
