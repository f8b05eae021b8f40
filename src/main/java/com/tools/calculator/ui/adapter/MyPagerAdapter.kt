/*
 * Builds MainActivity's four tab fragments on demand and their titles from string resources.
 * getItem and getPageTitle walk the same index order, so each tab's title matches its page.
 */
package com.tools.calculator.ui.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.tools.calculator.R
import com.tools.calculator.ui.fragment.CalculatorFragment
import com.tools.calculator.ui.fragment.HistoryFragment
import com.tools.calculator.ui.fragment.SettingFragment
import com.tools.calculator.ui.fragment.ToolsFragment

/**
 * The four pages of MainActivity, by the indexes it uses: 0 calculator, 1 history, 2 tools,
 * 3 setting.
 */
class MyPagerAdapter(fragmentManager: FragmentManager, private val context: Context) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 4

    /**
     * Every index from 3 upward falls to SettingFragment. Adding a page means changing getCount
     * and both when blocks together.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> CalculatorFragment()
            1 -> HistoryFragment()
            2 -> ToolsFragment()
            else -> SettingFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(
            when (position) {
                0 -> R.string.calculator
                1 -> R.string.history
                2 -> R.string.tools
                else -> R.string.setting
            }
        )
    }
}
