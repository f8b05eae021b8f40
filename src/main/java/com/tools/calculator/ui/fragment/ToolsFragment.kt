/*
 * Tools menu that opens four screens. The water, to-do and money buttons first go through an
 * interstitial ad stored under the key INTER_TOOLS, while the unit converter opens directly. Each
 * ad callback either launches the chosen screen or replaces the stored ad with a freshly loaded
 * one. The binding is set in onCreateView and cleared in onDestroyView, as in SettingFragment.
 */
package com.tools.calculator.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdError
import com.tools.calculator.databinding.FragmentToolsBinding
import com.tools.calculator.ui.activity.MoneyManagementActivity
import com.tools.calculator.ui.activity.TodoListActivity
import com.tools.calculator.ui.activity.UnitConverterActivity
import com.tools.calculator.ui.activity.WaterNeedActivity

import io.sad.monster.ads.Ads
import io.sad.monster.callback.AdCallback
import io.sad.monster.util.AdsUtil

class ToolsFragment : Fragment() {

    private var _binding: FragmentToolsBinding? = null
    /**
     * Valid only while the view exists; onDestroyView sets the backing field to null.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentToolsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        onActionClick()
        return root
    }

    private fun onActionClick() {
        binding.btnBodyWaterCalculator.setOnClickListener {
            showInter(Intent(requireContext(), WaterNeedActivity::class.java))
        }
        binding.btnToDoList.setOnClickListener {
            showInter(Intent(requireContext(), TodoListActivity::class.java))
        }
        binding.btnMoneyManagement.setOnClickListener {
            showInter(Intent(requireContext(), MoneyManagementActivity::class.java))

        }
        binding.btnUnit.setOnClickListener {
            val unitIntent = Intent(requireContext(), UnitConverterActivity::class.java)
            // No ad is requested for this button.
            startActivity(unitIntent)
        }
    }

    // Shows an interstitial ad, opens the target screen once it is closed and preloads the next ad
    private fun showInter(intent: Intent) {
        Ads.getInstance().showInterstitialFunction(
            this.context,
            "INTER_TOOLS",
            object : AdCallback() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    // The target Intent is started only here, after the user dismisses the ad.
                    startActivity(intent)
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    // Once the ad is on screen, the stored one is cleared and a new load starts
                    // for the same key, so a later tap can show another ad.
                    AdsUtil.setInterstitialAds("INTER_TOOLS", null)
                    AdsUtil.loadAdInterstitial(this@ToolsFragment.context, "INTER_TOOLS")
                }

                override fun onAdFailedToShow(adError: AdError?) {
                    super.onAdFailedToShow(adError)
                    // A failed show gets the same reset and reload.
                    AdsUtil.setInterstitialAds("INTER_TOOLS", null)
                    AdsUtil.loadAdInterstitial(this@ToolsFragment.context, "INTER_TOOLS")
                }

            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
