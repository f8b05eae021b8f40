/*
 * Empties the result view when the instance is called like a function.
 */
package com.tools.calculator.ui.activity

// Clears the result display
class UpdateResultFourth(private val activity: CreateNewTransactionActivity) {
    operator fun invoke() {
        activity.binding.tvResult.setText("")
    }
}
