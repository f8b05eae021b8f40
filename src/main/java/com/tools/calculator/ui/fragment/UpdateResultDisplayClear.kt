/*
 * Empties the fragment's result display; the infinity handler reuses it for its fallback.
 */
package com.tools.calculator.ui.fragment

internal fun CalculatorFragment.clearResultDisplay() {
    binding.resultDisplay.setText("")
}
