/*
 * Drives the water-need screen under Robolectric through its keypad. Keys are tapped by view
 * clicks or UnitScreens.press, and waitFor polls until the input and result text views show the
 * expected strings. It covers entry, backspace, the three-character cap with its toast, and clear.
 * It also checks that the result flow loses all subscribers once the activity is destroyed.
 */
package com.tools.calculator.ui.activity

import android.content.Intent
import com.tools.calculator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.tools.calculator.ui.activity.UnitScreens.initFirebase
import com.tools.calculator.ui.activity.UnitScreens.press
import com.tools.calculator.ui.activity.UnitScreens.text
import com.tools.calculator.ui.activity.UnitScreens.waitFor
import org.robolectric.shadows.ShadowToast

/** Water need from its keypad, started as the tools tab starts it: 0.03 l per kg, three digits. */
@RunWith(RobolectricTestRunner::class)
class WaterNeedFlowTest {
    @Test
    fun weightGivesWaterAmount() {
        val context = RuntimeEnvironment.getApplication()
        initFirebase()
        val screen = Robolectric.buildActivity(WaterNeedActivity::class.java,
            Intent(context, WaterNeedActivity::class.java)).setup()
        val water = screen.get()
        // An empty input is expected to show 0.0, not a blank result.
        waitFor { text(water, R.id.resultDisplay) == "0.0" }

        // two keys tapped in quick succession both land
        water.findViewById<android.view.View>(R.id.sevenButton).performClick()
        water.findViewById<android.view.View>(R.id.zeroButton).performClick()
        waitFor { text(water, R.id.input) == "70" }
        // 70 × 0.03 gives 2.1.
        waitFor { text(water, R.id.resultDisplay) == "2.1" }

        press(water, R.id.backspaceButton) { text(water, R.id.input) == "7" }
        waitFor { text(water, R.id.resultDisplay) == "0.21" }

        // the point key does nothing here; a fourth character is refused with a toast
        water.findViewById<android.view.View>(R.id.pointButton).performClick()
        // The point tap left the input at 7, so this zero makes 70.
        press(water, R.id.zeroButton) { text(water, R.id.input) == "70" }
        press(water, R.id.zeroButton) { text(water, R.id.input) == "700" }
        waitFor { text(water, R.id.resultDisplay) == "21.0" }
        // Checked as null first, so the toast waited for below can only come from the fourth key.
        assertNull(ShadowToast.getTextOfLatestToast())
        press(water, R.id.oneButton) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You have entered the maximum number of character", ShadowToast.getTextOfLatestToast())
        assertEquals("700", text(water, R.id.input))

        press(water, R.id.clearButton) { text(water, R.id.input).isEmpty() }
        waitFor { text(water, R.id.resultDisplay) == "0.0" }

        // closing the screen ends its collectors
        screen.pause().stop().destroy()
        UnitScreens.idle()
        // A count of 0 means no collector of editTextResultStateFlow outlives the destroyed
        // activity.
        assertEquals(0, water.editTextResultStateFlow.subscriptionCount.value)
    }
}
