/*
 * Shows the formatted result, but blanks the display when formatting left the calculation text
 * unchanged.
 */
package com.tools.calculator.ui.fragment

fun CalculatorFragment.showFormattedResult(formattedResult: String, calculation: String) {
    if (formattedResult != calculation) {
        binding.resultDisplay.setText(formattedResult)
    } else {
        binding.resultDisplay.setText("")
    }
}
