/*
 * Passes the pressed key's view on to the activity's keyVibration.
 */
package com.tools.calculator.ui.activity

import android.view.View

internal fun CreateNewTransactionActivity.vibrateKey(view: View) {
    keyVibration(view)
}
