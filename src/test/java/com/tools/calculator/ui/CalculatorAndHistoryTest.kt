/*
 * Robolectric tests that drive MainActivity by clicking its views, then check the views, the
 * stored history, the clipboard and the global night mode. Every helper goes through the same
 * lazily built activity. After each click it idles the main looper, so posted work such as the
 * live result update finishes before the next step reads a view. The history and app-menu popups
 * are not shown on screen; the tests take the latest PopupMenu from its shadow and call its item
 * listener directly. Tests that change the process-wide night mode or default locale set them back
 * at their end.
 */
package com.tools.calculator.ui

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tools.calculator.R
import com.tools.calculator.model.History
import com.tools.calculator.sharepreference.MyPreferences
import com.tools.calculator.theme.Themes
import com.tools.calculator.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.util.Locale

/** The calculator and history tabs, driven through MainActivity's views as a user taps them. */
@RunWith(RobolectricTestRunner::class)
class CalculatorAndHistoryTest {
    /**
     * The activity is built on first access, not at construction. This lets a test write
     * preferences before anything touches the activity, so onCreate reads what was saved.
     */
    private val activity: MainActivity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /**
     * Clicks the ids in the order given and idles after each one. A later key therefore sees the
     * input as the earlier key left it.
     */
    private fun tap(vararg ids: Int) = ids.forEach {
        activity.findViewById<View>(it).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Clicking the row's btn_more shows a PopupMenu, and ShadowPopupMenu returns the one just
     * shown. The chosen item is passed straight to its click listener.
     */
    private fun historyMenu(row: View, item: Int) {
        row.findViewById<View>(R.id.btn_more).performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun liveResultEqualsSavesToHistoryThenCopyAndDelete() {
        // The live result is 24, not 60, so multiplication binds tighter than addition: 3×4 = 12,
        // then 12+12 = 24.
        tap(R.id.oneButton, R.id.twoButton, R.id.addButton, R.id.threeButton, R.id.multiplyButton, R.id.fourButton)
        assertEquals("12+3×4", text(R.id.input))
        assertEquals("24", text(R.id.resultDisplay))
        // Equals replaces the input with the result and stores exactly one calculation/result
        // pair.
        tap(R.id.equalsButton)
        assertEquals("24", text(R.id.input))
        assertEquals(listOf("12+3×4" to "24"), MyPreferences(activity).getHistory().map { it.calculation to it.result })

        // Setting selectedItemId runs the bottom navigation listener just as a tap would. The idle
        // lets the history list bind its rows.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.menu_history
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.history_recylcle_view)
        assertEquals(View.VISIBLE, list.visibility)
        // findViewHolderForAdapterPosition gives null if row 0 was not laid out, and the !! then
        // fails the test.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("12+3×4", row.findViewById<TextView>(R.id.history_item_calculation).text.toString())
        assertEquals("24", row.findViewById<TextView>(R.id.history_item_result).text.toString())

        historyMenu(row, R.id.btn_copy_item_history)
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        // The copied text joins the calculation, "=" and the result.
        assertEquals("12+3×4=24", clipboard.primaryClip!!.getItemAt(0).text.toString())

        historyMenu(row, R.id.btn_delete_item_history)
        // Deleting first asks for confirmation; the row goes only after the dialog's ok button is
        // clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imgNoHistory).visibility)
        assertEquals(emptyList<Any>(), MyPreferences(activity).getHistory())
    }

    @Test
    fun divisionByZeroAndDomainErrorShowTheirText() {
        // 1÷0 shows the division_by_0 string in place of a number.
        tap(R.id.oneButton, R.id.divideButton, R.id.zeroButton, R.id.equalsButton)
        assertEquals(activity.getString(R.string.division_by_0), text(R.id.resultDisplay))

        // Clearing and switching to scientific mode makes the ln key reachable. After equals on
        // ln(0, the input is kept unchanged, because the result is an error.
        tap(R.id.clearButton, R.id.scientistModeSwitchButton, R.id.naturalLogarithmButton, R.id.zeroButton, R.id.equalsButton)
        assertEquals("ln(0", text(R.id.input))
        assertEquals(activity.getString(R.string.domain_error), text(R.id.resultDisplay))
        // Neither error result was stored in history.
        assertEquals(emptyList<Any>(), MyPreferences(activity).getHistory())
    }

    @Test
    fun keypadReplacesOperatorsAndDeletesFunctionsWholeInvAndDegreeSwitch() {
        // The × pressed right after + replaces it, leaving "7×" and not "7+×".
        tap(R.id.sevenButton, R.id.addButton, R.id.multiplyButton)
        assertEquals("7×", text(R.id.input))
        // A minus after × is kept as a sign, not as a replacement: 7×(-2) = -14.
        tap(R.id.subtractButton, R.id.twoButton)
        assertEquals("7×-2", text(R.id.input))
        assertEquals("-14", text(R.id.resultDisplay))

        // With inv on, the sine key is relabelled to its inverse and inserts sin⁻¹(.
        tap(R.id.clearButton, R.id.scientistModeSwitchButton, R.id.invButton)
        assertEquals(activity.getString(R.string.sineInv), text(R.id.sineButton))
        tap(R.id.sineButton, R.id.oneButton)
        assertEquals("sin⁻¹(1", text(R.id.input))
        // In degree mode, sin⁻¹(1) = 90. After degreeButton switches to RAD, the same input shows
        // π/2 rounded to 12 decimals.
        assertEquals("90", text(R.id.resultDisplay))
        tap(R.id.degreeButton)
        assertEquals("RAD", text(R.id.degreeTextView))
        assertEquals("1.570796326795", text(R.id.resultDisplay))
        // The first backspace removes "1". The second removes the whole "sin⁻¹(" token at once,
        // which leaves the input empty.
        tap(R.id.backspaceButton, R.id.backspaceButton)
        assertEquals("", text(R.id.input))

        // moreButton opens a dialog of extra functions, and its atanh entry inserts a whole
        // function token.
        tap(R.id.moreButton)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.atanh).performClick()
        assertEquals("tanh⁻¹(", text(R.id.input))
    }

    @Test
    fun appMenuClearsHistoryTogglesVibrationAndSavesTheme() {
        // one MyPreferences, built before any history was stored, reads back what it saved
        val prefs = MyPreferences(activity)
        // The stored entry and theme are read back through that same instance before the activity
        // adds anything.
        prefs.saveHistory(activity, listOf(History("2+2", "4", "0")))
        prefs.theme = Themes.AMOLED_THEME_INDEX
        assertEquals(listOf("2+2") to Themes.AMOLED_THEME_INDEX, prefs.getHistory().map { it.calculation } to prefs.theme)

        // 1+1= adds an entry through the activity, so clearing has both this entry and the stored
        // one to remove.
        tap(R.id.oneButton, R.id.addButton, R.id.oneButton, R.id.equalsButton)
        // Opens the settings popup and fires one item's listener, the same way historyMenu does
        // for a row.
        fun menu(item: Int) {
            tap(R.id.settingsButton)
            val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        }
        menu(R.id.app_menu_clear_history)
        assertEquals(emptyList<Any>(), MyPreferences(activity).getHistory())
        menu(R.id.app_menu_vibration_button)
        // A single toggle leaves vibrationMode false.
        assertEquals(false, MyPreferences(activity).vibrationMode)
        menu(R.id.app_menu_theme_button)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 3, 3)
        // Picking the list's fourth entry stores the AMOLED index and forces night mode.
        assertEquals(Themes.AMOLED_THEME_INDEX, MyPreferences(activity).theme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The default night mode is static and outlives the activity, so it is reset for the tests
        // that follow.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun savedLanguageIsAppliedToMainActivity() {
        val context = RuntimeEnvironment.getApplication()
        // This runs before the lazy activity is first used, so the activity is created with "fr"
        // already saved.
        MyPreferences(context).putPrefLanguage(context, "fr")
        assertEquals("fr", activity.resources.configuration.locales[0].language)
        // Sets the process default locale back to US for the tests that follow.
        Locale.setDefault(Locale.US)
    }
}
