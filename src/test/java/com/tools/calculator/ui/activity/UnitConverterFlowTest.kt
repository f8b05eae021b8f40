/*
 * Robolectric tests that walk through the unit converter. A type button on UnitConverterActivity
 * starts UnitActivity, whose keypad converts the input live. UnitActivity's unit buttons start
 * SelectUnitActivity for a result. Robolectric only records started intents, so the tests build
 * each next activity from the recorded intent and hand results back with receiveResult. Keypad
 * conversion finishes asynchronously, so values are polled with waitFor. The tests also check how
 * many collectors the input and result StateFlows have, and how themes follow the saved choice.
 * UnitScreens holds helpers shared with the water need tests.
 */
package com.tools.calculator.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.tools.calculator.R
import com.tools.calculator.sharepreference.MyPreferences
import com.tools.calculator.theme.Themes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.tools.calculator.ui.activity.UnitScreens.idle
import com.tools.calculator.ui.activity.UnitScreens.initFirebase
import com.tools.calculator.ui.activity.UnitScreens.layout
import com.tools.calculator.ui.activity.UnitScreens.press
import com.tools.calculator.ui.activity.UnitScreens.text
import com.tools.calculator.ui.activity.UnitScreens.waitFor

/**
 * Unit converter from its entry screen (started as the tools tab starts it): the type buttons open
 * UnitActivity, the keypad converts live, SelectUnitActivity (with a search) changes the unit.
 */
@RunWith(RobolectricTestRunner::class)
class UnitConverterFlowTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The controller is kept so the weight test can take the screen through pause, stop and
     * destroy.
     */
    private lateinit var unitScreen: ActivityController<UnitActivity>

    /**
     * Runs before each test, so every activity that looks up the default FirebaseApp finds one.
     */
    @Before
    fun firebase() = initFirebase()

    /** Opens UnitActivity the way the converter screen's [button] does. */
    private fun openUnit(button: Int): UnitActivity {
        // Each call builds a fresh converter entry screen and checks that its button starts
        // UnitActivity.
        val converter = Robolectric.buildActivity(UnitConverterActivity::class.java,
            Intent(context, UnitConverterActivity::class.java)).setup().get()
        converter.findViewById<View>(button).performClick()
        val started = shadowOf(converter).nextStartedActivity
        assertEquals(UnitActivity::class.java.name, started.component!!.className)
        unitScreen = Robolectric.buildActivity(UnitActivity::class.java, started).setup()
        idle()
        return unitScreen.get()
    }

    /** Opens SelectUnitActivity from UnitActivity's [button]; returns it and the request. */
    private fun openSelect(unit: UnitActivity, button: Int): Pair<SelectUnitActivity, Intent> {
        unit.findViewById<View>(button).performClick()
        // The intent sent for a result is kept so the selection can later be routed back to this
        // request.
        val request = shadowOf(unit).nextStartedActivityForResult.intent
        assertEquals(SelectUnitActivity::class.java.name, request.component!!.className)
        val select = Robolectric.buildActivity(SelectUnitActivity::class.java, request).setup().get()
        idle()
        return select to request
    }

    @Test
    fun weightConvertsAndSearchPicksTheTappedUnit() {
        val unit = openUnit(R.id.btn_weight)
        assertEquals("Weight", text(unit, R.id.tv_name))
        assertEquals("kg", text(unit, R.id.tv_input_unit))
        assertEquals("g", text(unit, R.id.tv_result_unit))
        // Before any key is pressed, the result shows 0.0.
        assertEquals("0.0", text(unit, R.id.resultDisplay))

        // 2 kg in grams: 2 × 1000 = 2000.0.
        press(unit, R.id.twoButton) { text(unit, R.id.input) == "2" }
        waitFor { text(unit, R.id.resultDisplay) == "2000.0" }

        val (select, request) = openSelect(unit, R.id.btn_result_unit)
        val list = select.findViewById<RecyclerView>(R.id.recyclerview)
        // Weight offers 18 units before the search narrows the list.
        assertEquals(18, list.adapter!!.itemCount)
        select.findViewById<EditText>(R.id.edt_search).setText("pou")
        idle()
        // "Pound" and "Kilopound": the first row of the narrowed list is Pound
        assertEquals(2, list.adapter!!.itemCount)
        // Gives the list a 1080×1920 size and lays out its rows, so position 0 has a view holder.
        layout(list)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Pound", row.findViewById<TextView>(R.id.tv_name).text.toString())
        row.performClick()
        assertTrue(select.isFinishing)
        // Picking a unit closes the selection screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(select).resultCode)

        // Delivers the selection's result intent to UnitActivity as the answer to the original
        // request.
        shadowOf(unit).receiveResult(request, Activity.RESULT_OK, shadowOf(select).resultIntent)
        idle()
        // Only the result unit changes; the input unit stays kg.
        assertEquals("lb", text(unit, R.id.tv_result_unit))
        assertEquals("kg", text(unit, R.id.tv_input_unit))
        // 2 kg is about 4.409 lb (2 ÷ 0.45359237), which lies inside the 0.005 tolerance of 4.41.
        waitFor { text(unit, R.id.resultDisplay).startsWith("4.4") }
        assertEquals(4.41, text(unit, R.id.resultDisplay).toDouble(), 0.005)
        // the unit change leaves one converting collector
        assertEquals(1, unit.editTextInputStateFlow.subscriptionCount.value)

        // an emptied input converts as 0
        press(unit, R.id.clearButton) { text(unit, R.id.input).isEmpty() }
        // Clearing empties the input, and the result is then computed as 0.
        waitFor { text(unit, R.id.resultDisplay) == "0.0" }

        // keys tapped in quick succession all land; the regrouped text after a backspace converts
        for (key in listOf(R.id.oneButton, R.id.twoButton, R.id.threeButton, R.id.fourButton, R.id.fiveButton)) {
            // The keys are clicked with no wait between them, so they queue before any conversion
            // finishes.
            unit.findViewById<View>(key).performClick()
        }
        waitFor { text(unit, R.id.input) == "12345" }
        // Backspace turns 12345 into 1234, which is shown with a group separator as "1,234".
        press(unit, R.id.backspaceButton) { text(unit, R.id.input) == "1,234" }
        // 1234 kg × 2.20462 ≈ 2720.50 lb.
        waitFor { text(unit, R.id.resultDisplay).startsWith("2720") }
        assertEquals(2720.5, text(unit, R.id.resultDisplay).toDouble(), 0.1)

        // closing the screen ends its collectors
        unitScreen.pause().stop().destroy()
        idle()
        // A sum of zero means that neither the input flow nor the result flow still has a
        // collector.
        assertEquals(0, unit.editTextInputStateFlow.subscriptionCount.value + unit.editTextResultStateFlow.subscriptionCount.value)
    }

    @Test
    fun lengthAndSpeedOpenTheirLists() {
        // Each Quad gives the type button, its screen title, the default input and result units,
        // and the length of the unit list.
        for ((button, name, units, size) in listOf(
            Quad(R.id.btn_length, "Length", "m" to "mm", 19),
            Quad(R.id.btn_speed, "Speed", "km/h" to "mm/s", 18)
        )) {
            val unit = openUnit(button)
            assertEquals(name, text(unit, R.id.tv_name))
            assertEquals(units, text(unit, R.id.tv_input_unit) to text(unit, R.id.tv_result_unit))
            // btn_input_init opens the selection list for the input unit, and its length is
            // checked.
            val (select, _) = openSelect(unit, R.id.btn_input_init)
            assertEquals(size, select.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount)
        }
    }

    @Test
    fun openCalculatorGoesToTheCalculatorTab() {
        val unit = openUnit(R.id.btn_weight)
        // This button starts MainActivity with the open-calculator action and finishes the unit
        // screen.
        unit.findViewById<View>(R.id.btn_open_calculator).performClick()
        val started = shadowOf(unit).nextStartedActivity
        assertEquals("com.tools.calculator.ui.activity.MainActivity", started.component!!.className)
        assertEquals("ACTION_OPEN_CALCULATOR", started.action)
        assertTrue(unit.isFinishing)
    }

    @Test
    fun themesFollowThePreferences() {
        // With nothing saved, the default theme is AppTheme. Its text_color attribute resolves to
        // the text_color color resource.
        assertEquals(R.style.AppTheme, Themes(context).theme)
        val unit = openUnit(R.id.btn_weight)
        val value = TypedValue()
        assertTrue(unit.theme.resolveAttribute(R.attr.text_color, value, true))
        assertEquals(context.getColor(R.color.text_color), value.data)

        // Saving the AMOLED choice selects AmoledTheme, and applying the override forces night
        // mode.
        Themes.saveChoice(context, R.string.theme_amoled)
        assertEquals(R.style.AmoledTheme, Themes(context).getTheme())
        Themes(context).applyDayNightOverride()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Saving the Material You choice selects MaterialYouTheme and stores the follow-system
        // night mode.
        Themes.saveChoice(context, R.string.theme_material_you)
        assertEquals(R.style.MaterialYouTheme, Themes(context).getTheme())
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, MyPreferences(context).forceDayNight)
        // The global night mode outlives the test, so it is reset here.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * A data class, so its four values can be destructured in the for loop.
     */
    private data class Quad(val button: Int, val name: String, val units: Pair<String, String>, val size: Int)
}

/** Helpers of the unit converter and water need tests. */
internal object UnitScreens {
    /** The default FirebaseApp that the real app gets from its google-services resources. */
    fun initFirebase() {
        val context = RuntimeEnvironment.getApplication()
        // Skipped when an app already exists, because the default app cannot be initialized twice
        // in one process.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("calculator").build())
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Idles the main looper until [condition] holds: keypad work hops through Dispatchers.Default. */
    fun waitFor(condition: () -> Boolean) {
        // The deadline is 30 s of wall-clock time. After that the wait fails with an
        // AssertionError.
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > deadline) throw AssertionError("condition not met in time")
            // The short sleep lets background dispatcher threads run before the looper is idled
            // again.
            Thread.sleep(5)
        }
    }

    /** Clicks a key (android:onClick) and waits until [done]. */
    fun press(activity: Activity, id: Int, done: () -> Boolean) {
        activity.findViewById<View>(id).performClick()
        waitFor(done)
    }

    /**
     * Measures exactly 1080×1920 and lays out at the origin, which gives a view without a window a
     * real size.
     */
    fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }
}
