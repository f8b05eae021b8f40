/*
 * Presents a welcome screen with two buttons that both lead into MainActivity after a forced
 * interstitial ad. The ad slot name and an optional action come from the launch intent, and when
 * an action is present the money management button is hidden. showInter shows the stored ad for
 * that slot. Whether the ad fails to show or is dismissed, startAndFinish then opens MainActivity
 * with an action chosen by the button and closes this screen.
 */
package com.tools.calculator.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.tools.calculator.databinding.ActivityWelcomeBinding
import com.tools.calculator.util.LanguageUtil
import io.sad.monster.ads.Ads
import io.sad.monster.callback.AdCallback
import io.sad.monster.util.AdsUtil

class WelcomeActivity : AppCompatActivity() {
    private lateinit var binding : ActivityWelcomeBinding
    private var typeInter = "INTER_WELCOME"
    /**
     * The action forwarded to MainActivity from the home button; it stays empty when the intent
     * has no such extra.
     */
    private var actionNotify = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LanguageUtil.setLanguage(this)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        if (getIntent() != null) {
            // When the intent lacks this extra, the "INTER_WELCOME" default stays.
            typeInter = getIntent().getStringExtra("EXTRA_TYPE_INTER") ?: typeInter
            actionNotify = getIntent().getStringExtra("EXTRA_ACTION_NOTIFY") ?: ""
        }
        if (!TextUtils.isEmpty(actionNotify)) {
            binding.btnMoneyManagement.setVisibility(View.GONE)
        }
        onclickAction()
    }

    private fun onclickAction() {
        // The home button passes true and the money management button passes false. startAndFinish
        // reads true as the home path, so home forwards actionNotify and money management sends
        // "ACTION_MONEY".
        binding.btnHome.setOnClickListener(View.OnClickListener { showInter(true) })
        binding.btnMoneyManagement.setOnClickListener(View.OnClickListener { showInter(false) })
    }

    private fun showInter(isMoneyManagement: Boolean) {
        Ads.getInstance().forceShowInterstitial(
            this,
            AdsUtil.getInterstitialAds(
                typeInter
            ), object : AdCallback() {
                override fun onAdClosed() {
                    super.onAdClosed()
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    // Clears the stored ad for this slot once it has shown; unlike
                    // UnitConverterActivity, no new load is requested here.
                    AdsUtil.setInterstitialAds(typeInter, null)
                }

                override fun onAdFailedToShow(adError: AdError) {
                    super.onAdFailedToShow(adError)
                    // A failed show continues to MainActivity in the same way as a dismissed ad.
                    startAndFinish(isMoneyManagement)
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    startAndFinish(isMoneyManagement)
                }
            })
    }

    private fun startAndFinish(isHome: Boolean) {
        val intent = Intent(this@WelcomeActivity, MainActivity::class.java)
        if (!isHome) {
            intent.setAction("ACTION_MONEY")
        } else {
            intent.setAction(actionNotify)
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // Finishing right after the start removes this screen from the back stack, so Back from
        // MainActivity does not return to it.
        finish()
    }
}
