/*
 * Turns an infinite result into display text unless the shared division_by_0 or domain_error flag
 * is set. Every other case clears the display, finite values included.
 */
package com.tools.calculator.ui.fragment

import com.tools.calculator.R
import com.tools.calculator.util.division_by_0
import com.tools.calculator.util.domain_error
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CalculatorFragment.updateInfinityResult(result: Double) {
    // Handle infinite values based on error state
    when {
        result.isInfinite() && !division_by_0 && !domain_error -> {
            // Negative infinity is shown as such, positive infinity as "value too large"
            binding.resultDisplay.setText (
            if (result < 0) "-${getString(R.string.infinity)}" else getString(R.string.value_too_large)

            )
        }

        else -> withContext(Dispatchers.Main) {
            // Otherwise clear the result display
            clearResultDisplay()
        }
    }
}
