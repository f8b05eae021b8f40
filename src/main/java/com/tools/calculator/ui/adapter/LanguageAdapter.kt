package com.tools.calculator.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tools.calculator.R
import com.tools.calculator.databinding.ItemLanguageBinding

/**
 * Rows of the languages that have a flag; a tap selects the row's language code.
 */
class LanguageAdapter(var selected: String) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    class LanguageViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = LANGUAGES.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val (code, name, flag) = LANGUAGES[position]
        holder.binding.tvLanguage.setText(name)
        holder.binding.imgFlag.setImageResource(flag)
        holder.binding.layoutContainer.isSelected = code == selected
        holder.binding.layoutContainer.setOnClickListener {
            selected = code
            notifyDataSetChanged()
        }
    }

    companion object {
        val LANGUAGES = listOf(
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
    }
}
