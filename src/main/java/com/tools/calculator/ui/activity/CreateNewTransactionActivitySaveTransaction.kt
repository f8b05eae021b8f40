/*
 * Saves the form's transaction through the transaction DAO, updating the stored row when an
 * existing transaction is being edited and inserting otherwise. Back on the main thread it posts
 * an EventBus string that tells listeners whether an edit or a creation happened, then calls
 * showInter.
 */
package com.tools.calculator.ui.activity

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.tools.calculator.db.TodoItemDatabase
import com.tools.calculator.model.Transaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

internal suspend fun CreateNewTransactionActivity.saveTransaction(
    transactionTemp: Transaction
) {
    val db = TodoItemDatabase.getInstance(this@saveTransaction)
    val dao = db.transactionDao()

    Log.e("AddNewFlow", "3")
    if (transaction != null) {
        // Copying the existing id makes updateTransaction target the stored row instead of adding
        // a second one.
        transactionTemp.id = transaction!!.id
        dao.updateTransaction(transactionTemp)
    } else {
        Log.e("isGoToHere", "Yes")
        dao.insertTransaction(transactionTemp)
    }
    Log.e("AddNewFlow", "4")
    lifecycleScope.launch(Dispatchers.Main) {
        if (transaction != null)
            EventBus.getDefault().post("EVENT_BUS_COMEBACK_FROM_EDIT")
        else
            EventBus.getDefault().post("EVENT_BUS_CREATE_NEW_TRANSACTION")
        // Truy cập giao diện ở đây
        showInter()

    }
}
