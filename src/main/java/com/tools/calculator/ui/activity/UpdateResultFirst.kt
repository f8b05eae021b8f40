/*
 * Shows the formatted result, read from a shared reference, in the activity's result view, or
 * clears the view when nothing new would show.
 */
package com.tools.calculator.ui.activity

import kotlin.jvm.internal.Ref

class UpdateResultFirst(
    private val formattedResult: Ref.ObjectRef<String>,
    private val calculation: String,
    private val activity: CreateNewTransactionActivity
) {
    fun update() {
        // If the formatted text equals the calculation, for example "5" for "5", the view is
        // blanked.
        if (formattedResult.element != calculation) {
            activity.binding.tvResult.setText(formattedResult.element)
        } else {
            activity.binding.tvResult.setText("")
        }
    }
}
