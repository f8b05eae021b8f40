/*
 * Lets the user pick a category from tabbed pages, opening on the income page when asked, and
 * posts an EventBus string event whenever back leaves the screen.
 */
package com.tools.calculator.ui.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.tools.calculator.R
import com.tools.calculator.constaint.Constants
import com.tools.calculator.databinding.ActivitySelectCategoryBinding
import com.tools.calculator.ui.adapter.CategoryVPAdapter
import org.greenrobot.eventbus.EventBus

class SelectCategoryActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySelectCategoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout, sets it as the content view and returns the generated binding in
        // one call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_category)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Routes the back image through onBackPressed so it posts the same event as system back.
        binding.imgBack.setOnClickListener { onBackPressed() }
        this.initTabLayout()
    }

    private fun initTabLayout() {
        val adapter = CategoryVPAdapter(supportFragmentManager, this)
        binding.vpCategory.adapter = adapter
        binding.tabLayoutCategory.setupWithViewPager(binding.vpCategory)
        // A missing extra defaults to the expense value; only INCOME_MN moves to page 1, and every
        // other value stays on page 0.
        val currentType = this.intent.getIntExtra("currentType", Constants.EXPENSE_MN)
        if (currentType == Constants.INCOME_MN) binding.vpCategory.currentItem = 1
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Posted after super, so subscribers receive it once the activity has begun finishing.
        EventBus.getDefault().post("EVENT_BUS_SELECT_CATEGORY")
    }
}
