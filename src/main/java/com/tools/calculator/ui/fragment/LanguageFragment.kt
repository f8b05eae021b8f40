/*
 * Lists nine languages with their flags in a RecyclerView and highlights the one saved in
 * MyPreferences. The adapter and the check button share the fragment's `selected` index: a tapped
 * row writes it, and the check button reads it to store the code. Create the fragment through
 * newInstance, because onCreateView reads the splash flag from the arguments. A host that wants to
 * hear about the choice attaches itself with setListener before the check button is tapped.
 */
package com.tools.calculator.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tools.calculator.R
import com.tools.calculator.databinding.FragmentLanguageBinding
import com.tools.calculator.databinding.ItemLanguageBinding
import com.tools.calculator.sharepreference.MyPreferences
import io.sad.monster.util.AdsUtil

/**
 * The language list of LanguageActivity: the locale_* languages that have a flag. btnCheck saves
 * the selected language code (LanguageUtil applies it), marks the first launch done and tells the
 * listener. Opened from the splash, there is no way back.
 */
class LanguageFragment : Fragment() {

    /**
     * Called after the chosen code and the first-launch flag have both been written to
     * MyPreferences.
     */
    interface OnLanguageListener {
        fun onLanguageSelected()
    }

    private var _binding: FragmentLanguageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var listener: OnLanguageListener? = null

    /** Language code, name and flag of each row. */
    private val languages = listOf(
        Triple("en", R.string.locale_en, R.drawable.ic_flag_english),
        Triple("ar", R.string.locale_ar, R.drawable.ic_flag_arabic),
        Triple("es", R.string.locale_es, R.drawable.ic_flag_esp),
        Triple("fr", R.string.locale_fr, R.drawable.ic_flag_france),
        Triple("de", R.string.locale_ge, R.drawable.ic_flag_germany),
        Triple("hi", R.string.locale_hi, R.drawable.ic_flag_india),
        Triple("ja", R.string.locale_jp, R.drawable.ic_flag_japan),
        Triple("pt", R.string.locale_pt, R.drawable.ic_flag_portugal),
        Triple("th", R.string.locale_th, R.drawable.ic_flag_thailand_)
    )
    /**
     * Index into languages of the highlighted row, shared with LanguageAdapter.
     */
    private var selected = 0

    /**
     * Returns the fragment itself, so it can be chained onto newInstance.
     */
    fun setListener(listener: OnLanguageListener): LanguageFragment {
        this.listener = listener
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLanguageBinding.inflate(inflater, container, false)
        // requireArguments throws IllegalStateException when the fragment was built without
        // newInstance.
        binding.btnBack.visibility = if (requireArguments().getBoolean(EXTRA_FROM_SPLASH)) View.GONE else View.VISIBLE
        binding.btnBack.setOnClickListener { requireActivity().onBackPressed() }
        val saved = MyPreferences(requireContext()).getPrefLanguage(requireContext())
        // indexOfFirst gives -1 when the saved code is missing or not in the list, and maxOf turns
        // that into row 0 (English). Saved "th" gives 8, while saved "ko" or null gives 0.
        selected = maxOf(0, languages.indexOfFirst { it.first == saved })
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.adapter = LanguageAdapter()
        binding.btnCheck.setOnClickListener {
            val preferences = MyPreferences(requireContext())
            preferences.putPrefLanguage(requireContext(), languages[selected].first)
            // Cleared here so that later launches skip the language choice.
            preferences.putPrefIsFirstTimeLaunch(requireContext(), false)
            listener?.onLanguageSelected()
        }
        // The native ad the splash preloads for this screen (NATIVE_LANGUAGE).
        AdsUtil.showNativeAds(requireActivity(), "NATIVE_LANGUAGE", binding.nativeView,
            R.layout.admob_native_language, R.layout.shimmer_native_language)
        return binding.root
    }

    private inner class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.Holder>() {
        inner class Holder(val item: ItemLanguageBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = languages.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.item.tvLanguage.setText(languages[position].second)
            holder.item.imgFlag.setImageResource(languages[position].third)
            // A recycled row must also be un-highlighted, so the flag is set both ways.
            holder.item.layoutContainer.isSelected = position == selected
            holder.item.layoutContainer.setOnClickListener {
                // adapterPosition is read when the row is tapped, not when it is bound, so a
                // reused holder reports its current row. notifyDataSetChanged then rebinds every
                // row, which moves the highlight.
                selected = holder.adapterPosition
                notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed views are not held; the listener and the
        // selection stay.
        _binding = null
    }

    companion object {
        private const val EXTRA_FROM_SPLASH = "EXTRA_FROM_SPLASH"

        @JvmStatic
        fun newInstance(isFromSplash: Boolean): LanguageFragment {
            // The flag travels in the arguments Bundle, so it is still there when the system
            // recreates the fragment.
            return LanguageFragment().apply { arguments = Bundle().apply { putBoolean(EXTRA_FROM_SPLASH, isFromSplash) } }
        }
    }
}
