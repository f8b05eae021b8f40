/*
 * Turns an infinite result into an overflow message unless the division-by-zero or domain-error
 * flag is set; otherwise it clears the result view on the main dispatcher.
 */
package com.tools.calculator.ui.activity

import com.tools.calculator.R
import com.tools.calculator.util.division_by_0
import com.tools.calculator.util.domain_error
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Update Result if Value is Too Large (When the result is infinity)
class UpdateResultThird(
    private val result: Ref.DoubleRef,
    private val activity: CreateNewTransactionActivity
) {
    suspend fun update() {
        // Both global flags must be false, so an infinity raised with either flag set takes the
        // clearing branch.
        if (result.element.isInfinite() && !division_by_0 && !domain_error) {
            if (result.element < 0) activity.binding.tvResult.setText("-" + activity.getString(R.string.infinity))
            else activity.binding.tvResult.setText(activity.getString(R.string.value_too_large))
        } else withContext(Dispatchers.Main) {
            activity.binding.tvResult.setText("")
        }
    }
}
