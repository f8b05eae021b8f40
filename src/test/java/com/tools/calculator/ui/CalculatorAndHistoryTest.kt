package com.tools.calculator.ui

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tools.calculator.R
import com.tools.calculator.sharepreference.MyPreferences
import com.tools.calculator.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** The calculator and history tabs, driven through MainActivity's views as a user taps them. */
@RunWith(RobolectricTestRunner::class)
class CalculatorAndHistoryTest {
    private val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun tap(vararg ids: Int) = ids.forEach {
        activity.findViewById<View>(it).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun historyMenu(row: View, item: Int) {
        row.findViewById<View>(R.id.btn_more).performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun liveResultEqualsSavesToHistoryThenCopyAndDelete() {
        tap(R.id.oneButton, R.id.twoButton, R.id.addButton, R.id.threeButton, R.id.multiplyButton, R.id.fourButton)
        assertEquals("12+3×4", text(R.id.input))
        assertEquals("24", text(R.id.resultDisplay))
        tap(R.id.equalsButton)
        assertEquals("24", text(R.id.input))
        assertEquals(listOf("12+3×4" to "24"), MyPreferences(activity).getHistory().map { it.calculation to it.result })

        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.menu_history
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.history_recylcle_view)
        assertEquals(View.VISIBLE, list.visibility)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("12+3×4", row.findViewById<TextView>(R.id.history_item_calculation).text.toString())
        assertEquals("24", row.findViewById<TextView>(R.id.history_item_result).text.toString())

        historyMenu(row, R.id.btn_copy_item_history)
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("12+3×4=24", clipboard.primaryClip!!.getItemAt(0).text.toString())

        historyMenu(row, R.id.btn_delete_item_history)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imgNoHistory).visibility)
        assertEquals(emptyList<Any>(), MyPreferences(activity).getHistory())
    }

    @Test
    fun divisionByZeroAndDomainErrorShowTheirText() {
        tap(R.id.oneButton, R.id.divideButton, R.id.zeroButton, R.id.equalsButton)
        assertEquals(activity.getString(R.string.division_by_0), text(R.id.resultDisplay))

        tap(R.id.clearButton, R.id.scientistModeSwitchButton, R.id.naturalLogarithmButton, R.id.zeroButton, R.id.equalsButton)
        assertEquals("ln(0", text(R.id.input))
        assertEquals(activity.getString(R.string.domain_error), text(R.id.resultDisplay))
        assertEquals(emptyList<Any>(), MyPreferences(activity).getHistory())
    }
}
