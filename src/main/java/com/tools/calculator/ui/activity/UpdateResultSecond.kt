/*
 * Writes the formatted result into the activity's result view, reading the shared reference's
 * current value each time update is called.
 */
package com.tools.calculator.ui.activity

import kotlin.jvm.internal.Ref

class UpdateResultSecond(
    private val formattedResult: Ref.ObjectRef<String>,
    private val calculation: String,
    private val activity: CreateNewTransactionActivity
) {
    fun update() {
        // An exact match with the calculation string clears the view instead.
        if (formattedResult.element != calculation) {
            activity.binding.tvResult.setText(formattedResult.element)
        } else {
            activity.binding.tvResult.setText("")
        }
    }
}
