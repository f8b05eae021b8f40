/*
 * Shows the unit converter menu: a native ad plus three buttons that each open UnitActivity for
 * one unit type. Each button first asks the ad library to show the "INTER_TOOLS" interstitial.
 * UnitActivity is started only from that ad's close callback, with the chosen type passed as
 * EXTRA_UNIT_TYPE.
 */
package com.tools.calculator.ui.activity

import android.content.Intent
import android.os.Bundle
import com.tools.calculator.R
import com.tools.calculator.databinding.ActivityUnitConverterBinding
import com.tools.calculator.theme.Themes
import com.tools.calculator.ui.activity.UnitActivity.Companion.EXTRA_UNIT_TYPE
import com.tools.calculator.ui.activity.UnitActivity.Companion.TYPE_LENGTH
import com.tools.calculator.ui.activity.UnitActivity.Companion.TYPE_SPEED
import com.tools.calculator.ui.activity.UnitActivity.Companion.TYPE_WEIGHT
import androidx.appcompat.app.AppCompatActivity
import io.sad.monster.ads.Ads
import io.sad.monster.callback.AdCallback
import io.sad.monster.util.AdsUtil

class UnitConverterActivity : AppCompatActivity() {

    private lateinit var binding : ActivityUnitConverterBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theme = Themes(this)
        theme.applyDayNightOverride()
        setTheme(theme.getTheme())
        binding = ActivityUnitConverterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpView()
    }


    private fun setUpView() {
        initNative()
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnWeight.setOnClickListener {
            openInit(TYPE_WEIGHT)
        }
        binding.btnLength.setOnClickListener {
            openInit(TYPE_LENGTH)
        }
        binding.btnSpeed.setOnClickListener {
            openInit(TYPE_SPEED)
        }
    }
    /**
     * Fills binding.nativeView with the "NATIVE_UNIT" native ad, using the two given layouts.
     */
    private fun initNative() {
        AdsUtil.showNativeAds(
            this,
            "NATIVE_UNIT",
            binding.nativeView,
            R.layout.admob_native_small,
            R.layout.shimmer_native_small
        )
    }

    private fun openInit(type: String){
        Ads.getInstance().showInterstitialFunction(this, "INTER_TOOLS",object :
            AdCallback() {
            // Navigation happens only here, so UnitActivity opens after this callback fires; type
            // is the argument captured from openInit.
            override fun onAdClosed() {
                super.onAdClosed()
                val intent = Intent(this@UnitConverterActivity, UnitActivity::class.java)
                intent.putExtra(EXTRA_UNIT_TYPE, type)
                startActivity(intent)
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                // Once the ad is on screen, its stored slot is cleared and a new load is
                // requested. This way the next button press does not get the ad that was just
                // shown.
                AdsUtil.setInterstitialAds("INTER_TOOLS", null)
                AdsUtil.loadAdInterstitial(this@UnitConverterActivity, "INTER_TOOLS")
            }
        })
    }
}
