package com.tools.calculator.constaint

class Constants {
    companion object {
        /**
         * Income is coded as 1 and expense as 0, and no other type code is defined here.
         */
        const val INCOME_MN = 1
        const val EXPENSE_MN = 0
        const val EVENT_BUS_CREATE_NEW_TRANSACTION = "EVENT_BUS_CREATE_NEW_TRANSACTION"
        const val EVENT_BUS_CREATE_NEW_CATEGORY = "EVENT_BUS_CREATE_NEW_CATEGORY"
        const val EVENT_BUS_SELECT_CATEGORY = "EVENT_BUS_SELECT_CATEGORY"
        const val EVENT_BUS_DELETE_TRANSACTION = "EVENT_BUS_DELETE_TRANSACTION"
        const val EVENT_BUS_COMEBACK_FROM_EDIT = "EVENT_BUS_COMEBACK_FROM_EDIT"
        const val EVENT_BUS_ON_BACK_PRESS = "EVENT_BUS_ON_BACK_PRESS"
        const val EVENT_BUS_UPDATE_TODO = "EVENT_BUS_UPDATE_TODO"
        const val REPEAT_TODO = "Repeat"
        const val NOREPEAT_TODO = "No repeat"
        const val ACTION_ALARM = "ACTION_ALARM"
        const val EXTRA_ACTION_NOTIFY = "EXTRA_ACTION_NOTIFY"
        const val ACTION_OPEN_CALCULATOR = "ACTION_OPEN_CALCULATOR"
        const val EXTRA_TYPE_INTER = "EXTRA_TYPE_INTER"
    }
}
