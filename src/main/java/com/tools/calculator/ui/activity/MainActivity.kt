/*
 * Hosts four pages in a ViewPager that stays in step with a bottom navigation bar, fills an ad
 * slot, and routes incoming Intent actions either to a pager page or to other activities. onCreate
 * sets up the views, then the ad, then the notification permission flow. Last, it feeds its own
 * launch Intent through onNewIntent, so launch and later Intents are handled alike. A flag on
 * MyApplication is true from onCreate until onDestroy.
 */
package com.tools.calculator.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationBarView
import com.tools.calculator.R
import com.tools.calculator.application.MyApplication
import com.tools.calculator.databinding.ActivityMainBinding
import com.tools.calculator.ui.adapter.MyPagerAdapter
import com.tools.calculator.util.LanguageUtil
import com.tools.calculator.util.NotifyToolUtils
import com.tools.calculator.util.RemoteConfigUtil
import io.sad.monster.ads.AppOpenManager
import io.sad.monster.util.AdsUtil

class MainActivity : AppCompatActivity(), NavigationBarView.OnItemSelectedListener {
    private lateinit var binding: ActivityMainBinding
    /**
     * Tags the notification permission request; onRequestPermissionsResult acts only on results
     * carrying this same code.
     */
    private var REQUEST_CODE_NOTIFICATION = 1261
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LanguageUtil.setLanguage(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyApplication.isMainRunning = true
        binding.viewPager.adapter = MyPagerAdapter(supportFragmentManager, this)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Fires for swipes as well as code-driven page changes, so the bottom bar follows the
            // pager either way.
            override fun onPageSelected(position: Int) {
                updateTab()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        binding.bottomNavigation.setOnItemSelectedListener(this)
        this.initNative()
        this.createNotification()
        // Sends the launch Intent through the same action routing used for Intents delivered
        // later.
        this.onNewIntent(this.intent)
    }

    private fun initNative(){
        // Remote config picks either a banner or a native ad; both go into the same nativeView
        // container.
        val useBannerCalculator= RemoteConfigUtil.isUseBannerCalculator()
        if(useBannerCalculator){
            AdsUtil.addAdmobBanner(this,binding.nativeView,AdsUtil.getKeyBannerAd(this,"BANNER_CALCULATOR"),false)
        } else {
            AdsUtil.showNativeAds(this, "NATIVE_CALCULATOR",binding.nativeView,R.layout.admob_native_small, R.layout.shimmer_native_small)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        // A missing or empty action leaves the activity on its current page.
        val action: String = intent.action ?: return
        if (TextUtils.isEmpty(action)) return
        when (action) {
            "ACTION_TODO_LIST" -> {
                openTodoList()
            }

            "ACTION_OPEN_CALCULATOR" -> {
                binding.viewPager.currentItem = 0
            }

            "ACTION_ALARM" -> {
                openTodoList()
            }

            "ACTION_MONEY" -> {
                openMoney()
            }

            "ACTION_WATER" -> {
                openWater()
            }

            "ACTION_CALCULATOR" -> {
                binding.viewPager.currentItem = 0
            }
        }
    }

    private fun openMoney() {
        val intent = Intent(this, MoneyManagementActivity::class.java)
        // Assigning replaces any flags the Intent already had instead of adding to them.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun openTodoList() {
        val intent = Intent(this, TodoListActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun openWater() {
        val intent = Intent(this, WaterNeedActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun createNotification() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); older
        // versions post the notification directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The notification waits for the user's answer. On grant,
                // onRequestPermissionsResult posts it; on denial, nothing is posted.
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.POST_NOTIFICATIONS
                    ), REQUEST_CODE_NOTIFICATION
                )
            } else {
                NotifyToolUtils.customNotification(applicationContext)
            }
        } else NotifyToolUtils.customNotification(applicationContext)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_CODE_NOTIFICATION) {
            // grantResults can be empty when the request is interrupted; index 0 is the single
            // permission that createNotification requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                NotifyToolUtils.customNotification(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().enableAppResume()
    }

    override fun onDestroy() {
        // Cleared before the ads are released and before super, so the flag already reads false
        // during teardown.
        MyApplication.isMainRunning = false
        AdsUtil.clearAllNative()
        super.onDestroy()
    }

    /**
     * Maps page index to menu item: 0 calculator, 1 history, 2 tools, 3 setting. This must match
     * onNavigationItemSelected, or the bar and pager would disagree. Other indices leave the
     * selection unchanged.
     */
    private fun updateTab() {
        when (binding.viewPager.currentItem) {
            0 -> binding.bottomNavigation.selectedItemId = R.id.menu_calculator
            1 -> binding.bottomNavigation.selectedItemId = R.id.menu_history
            2 -> binding.bottomNavigation.selectedItemId = R.id.menu_tools
            3 -> binding.bottomNavigation.selectedItemId = R.id.menu_setting
        }
    }

    /**
     * Returning true lets the bar show the item as selected; unknown ids return false and the
     * pager stays put.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            R.id.menu_calculator -> {
                binding.viewPager.currentItem = 0
            }

            R.id.menu_history -> {
                binding.viewPager.currentItem = 1
            }

            R.id.menu_setting -> {
                binding.viewPager.currentItem = 3
            }

            R.id.menu_tools -> {
                binding.viewPager.currentItem = 2
            }

            else -> return false
        }
        return true
    }
}
