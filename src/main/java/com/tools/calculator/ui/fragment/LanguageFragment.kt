package com.tools.calculator.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.tools.calculator.R
import com.tools.calculator.databinding.FragmentLanguageBinding
import com.tools.calculator.sharepreference.MyPreferences
import com.tools.calculator.ui.adapter.LanguageAdapter

import io.sad.monster.util.AdsUtil

/**
 * Language list; the check button saves the chosen language, marks the first launch done and
 * tells the listener. Back is shown only when not opened from the splash.
 */
class LanguageFragment : Fragment() {

    interface OnLanguageListener {
        fun onLanguageSelected()
    }

    private var _binding: FragmentLanguageBinding? = null
    private val binding get() = _binding!!
    private var listener: OnLanguageListener? = null

    fun setListener(listener: OnLanguageListener): LanguageFragment {
        this.listener = listener
        return this
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLanguageBinding.inflate(inflater, container, false)
        val preferences = MyPreferences(requireContext())
        val adapter = LanguageAdapter(preferences.getPrefLanguage(requireContext()) ?: "en")
        binding.recyclerview.adapter = adapter
        binding.btnBack.visibility = if (requireArguments().getBoolean(EXTRA_FROM_SPLASH)) View.GONE else View.VISIBLE
        binding.btnBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.btnCheck.setOnClickListener {
            preferences.putPrefLanguage(requireContext(), adapter.selected)
            preferences.putPrefIsFirstTimeLaunch(requireContext(), false)
            listener?.onLanguageSelected()
        }
        AdsUtil.showNativeAds(requireActivity(), "NATIVE_LANGUAGE", binding.nativeView,
            R.layout.admob_native_language, R.layout.shimmer_native_language)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val EXTRA_FROM_SPLASH = "EXTRA_FROM_SPLASH"

        @JvmStatic
        fun newInstance(isFromSplash: Boolean): LanguageFragment {
            val fragment = LanguageFragment()
            fragment.arguments = Bundle().apply { putBoolean(EXTRA_FROM_SPLASH, isFromSplash) }
            return fragment
        }
    }
}
