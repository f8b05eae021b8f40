/*
 * Settings screen with three buttons: one opens LanguageActivity, one shares a text containing a
 * store link built from the package name, and one shows the rating dialog or opens a mail
 * composer, depending on a saved rated flag. The view binding is created in onCreateView and the
 * click listeners are attached right after it. The binding is dropped in onDestroyView. Both paths
 * that hand off to another app call AppOpenManager.disableAppResume before starting it.
 */
package com.tools.calculator.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.tools.calculator.R
import com.tools.calculator.databinding.FragmentSettingBinding
import com.tools.calculator.rating.RatingAppDialog
import com.tools.calculator.rating.RatingCallbackListener
import com.tools.calculator.sharepreference.MyPreferences
import com.tools.calculator.ui.activity.LanguageActivity

import io.sad.monster.ads.AppOpenManager

class SettingFragment : Fragment() {

    private var _binding: FragmentSettingBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Listeners are attached only after inflation, because they reference views held by the
        // binding.
        onActionClick()
        return root
    }

    private fun onActionClick() {
        binding.btnChangeLanguage.setOnClickListener {
            val languageIntent = Intent(requireContext(), LanguageActivity::class.java)
            startActivity(languageIntent)
        }
        binding.btnShareApp.setOnClickListener {
            shareApp()
        }
        binding.btnFeedBack.setOnClickListener {
            showDialogRate()
        }
    }

    // Asks for a rating until the app has been rated, then opens the feedback mail instead
    private fun showDialogRate() {
        // The rated flag is read again on every tap, so the dialog stops appearing once the flag
        // is stored; both dialog callbacks are left empty.
        if (!MyPreferences(requireContext()).getPrefRatedApp(requireContext())) {
            RatingAppDialog(requireContext(), object : RatingCallbackListener {
                override fun onRatingCallback() {}
                override fun onLaterCallback() {}
            }).show()
        } else {
            feedback()
        }
    }

    private fun feedback() {
        try {
            AppOpenManager.getInstance().disableAppResume()
            // The recipient and the package name fill the first two placeholders, so the subject
            // line names this app.
            val url = String.format(
                "mailto:%s?subject=%s&body=%s",
                "feedback@app.example",
                requireActivity().packageName,
                ""
            )
            // If no app can handle the mailto URI, startActivity throws and the catch below only
            // prints the trace.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun shareApp() {
        try {
            AppOpenManager.getInstance().disableAppResume()
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT, getString(
                    R.string.check_out_my_app_at, "https://play.google.com/store/apps/details?id=" + requireActivity().packageName
                )
            )
            sharingIntent.type = "text/plain"
            startActivity(sharingIntent)
        } catch (e: Exception) {
            e.toString()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
