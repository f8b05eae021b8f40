package com.tools.calculator.util

import java.text.DecimalFormatSymbols

/**
 * Groups and finds the numbers of an expression text written with the default locale's
 * separators. The separators are read on each use, so a locale change applies at once.
 */
object NumberFormatter {
    val decimalSeparatorSymbol: String
        get() = DecimalFormatSymbols.getInstance().decimalSeparator.toString()

    val groupingSeparatorSymbol: String
        get() = DecimalFormatSymbols.getInstance().groupingSeparator.toString()

    /**
     * Regroups the integer part of every number and leaves decimal parts alone: in English
     * "1234567.891+12" gives "1,234,567.891+12" and "1,2345" gives "12,345".
     */
    fun format(text: String): String {
        val decimal = Regex.escape(decimalSeparatorSymbol)
        return text.replace(groupingSeparatorSymbol, "").replace(Regex("$decimal\\d*|\\d+")) {
            if (it.value.startsWith(decimalSeparatorSymbol)) it.value
            else it.value.replace(Regex("\\B(?=(\\d{3})+$)"), groupingSeparatorSymbol)
        }
    }

    /**
     * The numbers in the text, in order, as written (with their separators): "1,234.5×(2+.5)"
     * gives "1,234.5", "2" and ".5".
     */
    fun extractNumbers(text: String): List<String> {
        val decimal = Regex.escape(decimalSeparatorSymbol)
        val grouping = Regex.escape(groupingSeparatorSymbol)
        return Regex("\\d[\\d$grouping]*($decimal\\d*)?|$decimal\\d+").findAll(text).map { it.value }.toList()
    }
}
