/*
 * Empties the result display, matching clearResultDisplay's effect through its own setText call.
 */
package com.tools.calculator.ui.fragment

internal fun CalculatorFragment.resetResultDisplay() {
    // Reset the result display to an empty string
    binding.resultDisplay.setText("")
}
