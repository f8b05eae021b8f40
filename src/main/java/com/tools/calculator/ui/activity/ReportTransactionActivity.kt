/*
 * Shows transaction reports as swipeable pages with a tab strip above them; the back image simply
 * finishes the activity.
 */
package com.tools.calculator.ui.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.tools.calculator.databinding.ActivityReportTransactionBinding
import com.tools.calculator.ui.adapter.ReportVPAdapter

class ReportTransactionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityReportTransactionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportTransactionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The fullscreen flag hides the status bar while this screen is shown.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding.imgBack.setOnClickListener { finish() }
        this.initTabLayout()
    }

    private fun initTabLayout() {
        val adapter = ReportVPAdapter(supportFragmentManager, this)
        binding.vpTransaction.adapter = adapter
        // Tabs are built from the adapter's pages and titles, then track the pager in both
        // directions.
        binding.tabLayoutReportTransaction.setupWithViewPager(binding.vpTransaction)
    }
}
