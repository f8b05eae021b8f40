/*
 * Drives the app under Robolectric the way a user starts it. The launcher intent is opened first;
 * each screen after that is built from the next intent recorded on the shadow application, so a
 * test must consume started intents in the order the app fires them. open builds and resumes each
 * activity, idles the main looper and keeps the controller in opened. After each test,
 * closeScreens tears every controller down and resets the default locale. main() is the shared
 * path for a returning user, and each test then checks one branch: language choice, welcome
 * buttons, tools tab, setting tab or tool notification.
 */
package com.tools.calculator

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tools.calculator.application.MyApplication
import com.tools.calculator.sharepreference.MyPreferences
import com.tools.calculator.ui.activity.LanguageActivity
import com.tools.calculator.ui.activity.MainActivity
import com.tools.calculator.ui.activity.MoneyManagementActivity
import com.tools.calculator.ui.activity.SplashScreenActivity
import com.tools.calculator.ui.activity.TodoListActivity
import com.tools.calculator.ui.activity.UnitConverterActivity
import com.tools.calculator.ui.activity.WaterNeedActivity
import com.tools.calculator.ui.activity.WelcomeActivity
import com.tools.calculator.util.NotifyToolUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Locale

/**
 * The app as a user starts it: the manifest's launcher intent, then each screen the app starts in
 * turn (each one printed), and the tools and setting tabs and the tool notification reached that way.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = MyPreferences(app)
    /**
     * Controllers of every screen opened, so closeScreens can pause, stop and destroy them after
     * the test.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() {
        opened.forEach { it.pause().stop().destroy() }
        // Choosing a language calls Locale.setDefault, for example "fr" in the first test, and
        // that would leak into later tests in the same process.
        Locale.setDefault(Locale.US)
    }

    /**
     * With 0 it runs only the tasks already due; a larger value advances the paused main-looper
     * clock, so posts delayed by up to that long also run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Pops the oldest recorded started-activity intent, so each intent can be read only once; it
     * is null when none is left.
     */
    private fun nextIntent(): Intent = shadowOf(app).nextStartedActivity

    /** Starts the activity the intent names, as the system would, and prints it. */
    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        println("screen: ${screen.simpleName} ${intent.action ?: ""}")
        // setup drives the activity through create, start, resume and visible, as a real launch
        // would.
        val controller = Robolectric.buildActivity(screen, intent).setup()
        opened += controller
        // Lets work posted during creation run, including any intent it starts, before the caller
        // looks.
        idle()
        return controller.get()
    }

    private fun launch() = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    private fun next() = open(nextIntent())

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    private fun click(activity: Activity, id: Int) = click(activity.findViewById<View>(id))

    /** A later launch: splash, welcome, Home, then the given tab of MainActivity. */
    private fun main(tab: Int = R.id.menu_calculator): MainActivity {
        // Without this flag the splash would send the user to LanguageActivity instead of
        // WelcomeActivity, as the first test shows.
        prefs.putPrefIsFirstTimeLaunch(app, false)
        assertTrue(launch() is SplashScreenActivity)
        click(next() as WelcomeActivity, R.id.btn_home)
        val main = next() as MainActivity
        // Setting selectedItemId goes through the navigation listener just as a tap on the tab
        // would.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = tab
        idle()
        return main
    }

    private fun assertStarted(screen: Class<*>) {
        // Consumes the intent without building its activity, so the screen itself never runs.
        assertEquals(screen.name, nextIntent().component!!.className)
        println("screen: ${screen.simpleName} (started)")
    }

    @Test
    fun firstLaunchPicksALanguageThenOpensMain() {
        assertTrue(launch() is SplashScreenActivity)
        val language = next() as LanguageActivity
        val rows = language.findViewById<RecyclerView>(R.id.recyclerview)
        // Rows are matched by their shown name; "French" works because no language has been saved
        // yet, so the list is still in the test's English.
        click((0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvLanguage).text == "French" })
        click(language, R.id.btn_check)

        val main = next() as MainActivity
        assertEquals("fr", prefs.getPrefLanguage(app))
        assertFalse(prefs.getPrefIsFirstTimeLaunch(app))
        // The running MainActivity's configuration shows that the saved "fr" was applied to its
        // resources.
        assertEquals("fr", main.resources.configuration.locales[0].language)
    }

    @Test
    fun laterLaunchesGoThroughWelcomeToHomeOrMoneyManagement() {
        main()
        // A second launch, made while the first MainActivity is still alive.
        launch()
        click(next() as WelcomeActivity, R.id.btn_money_management)
        // The welcome money button reaches MainActivity with ACTION_MONEY, and MainActivity then
        // starts the money screen.
        assertEquals(NotifyToolUtils.ACTION_MONEY, (next() as MainActivity).intent.action)
        assertStarted(MoneyManagementActivity::class.java)
    }

    @Test
    fun toolsButtonsOpenTheirScreens() {
        val main = main(R.id.menu_tools)
        mapOf(
            R.id.btn_body_water_calculator to WaterNeedActivity::class.java,
            R.id.btn_to_do_list to TodoListActivity::class.java,
            R.id.btn_money_management to MoneyManagementActivity::class.java,
            R.id.btn_unit to UnitConverterActivity::class.java
        ).forEach { (button, screen) ->
            click(main, button)
            // Each button must start exactly one activity; a leftover intent would be read by the
            // next assertion.
            assertStarted(screen)
        }
    }

    @Test
    fun settingTabChangesLanguageAndRatesWithMailOrStore() {
        val main = main(R.id.menu_setting)
        click(main, R.id.btn_change_language)
        assertStarted(LanguageActivity::class.java)

        // 2 stars: sorry texts, the feedback field, and the rate button sends the feedback mail
        click(main, R.id.btn_feed_back)
        // getLatestDialog returns the dialog shown most recently, here the rating dialog.
        var dialog = ShadowDialog.getLatestDialog()
        click(dialog.findViewById(R.id.ic_star_2))
        assertEquals(app.getString(R.string.oh_we_are_sorry), dialog.findViewById<TextView>(R.id.tv_like_it).text)
        assertEquals(app.getString(R.string.feedback), dialog.findViewById<TextView>(R.id.tv_rate).text)
        dialog.findViewById<EditText>(R.id.edtFeedback).setText("too slow")
        click(dialog.findViewById(R.id.tv_rate))
        // Advances the clock half a second so that work delayed after the rate tap runs before the
        // intent is read.
        idle(500)
        val mail = nextIntent()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The data string is the failure message. "%20" is the URI-encoded space of "too slow".
        assertTrue(mail.dataString!!, mail.dataString!!.startsWith("mailto:") && mail.dataString!!.endsWith("body=too%20slow"))
        assertTrue(prefs.getPrefRatedApp(app))

        // once rated, feedback goes straight to the mail
        click(main, R.id.btn_feed_back)
        assertEquals(Intent.ACTION_SENDTO, nextIntent().action)

        // 5 stars: thanks, no feedback field, and the rate button opens the store page
        prefs.putPrefRatedApp(app, false)
        click(main, R.id.btn_feed_back)
        dialog = ShadowDialog.getLatestDialog()
        click(dialog.findViewById(R.id.ic_star_5))
        assertEquals(app.getString(R.string.thank_you), dialog.findViewById<TextView>(R.id.tv_like_it).text)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.edtFeedback).visibility)
        click(dialog.findViewById(R.id.tv_rate))
        idle(500)
        val store = nextIntent()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("com.android.vending", store.`package`)
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", store.dataString)
    }

    @Test
    fun toolNotificationButtonsOpenTheirToolsInMain() {
        // Granting POST_NOTIFICATIONS lets the app post the tool notification on API levels that
        // require it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        main()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification(NotifyToolUtils.KEY_NOTIFY_TOOL)
        // Inflates the notification's RemoteViews into real views so their buttons can be clicked;
        // each click records the intent it starts.
        val buttons = notification.contentView.apply(app, FrameLayout(app))

        // MainActivity is running: the splash hands the action straight on
        mapOf(
            R.id.btn_calculator to null,
            R.id.btn_todo_list to TodoListActivity::class.java,
            R.id.btn_money to MoneyManagementActivity::class.java,
            R.id.btn_water to WaterNeedActivity::class.java
        ).forEach { (button, screen) ->
            click(buttons.findViewById(button))
            // Every notification button enters through the splash first.
            assertTrue(open(nextIntent()) is SplashScreenActivity)
            val main = next() as MainActivity
            // The calculator button starts no further screen and leaves the pager on its first
            // page.
            if (screen == null) assertEquals(0, main.findViewById<ViewPager>(R.id.viewPager).currentItem)
            else assertStarted(screen)
        }

        // MainActivity is not running: splash, then welcome without the money entry, then Home
        opened.forEach { it.pause().stop().destroy() }
        // Clearing the list keeps closeScreens from destroying these controllers a second time.
        opened.clear()
        assertFalse(MyApplication.isMainRunning)
        // a splash left with back before its 5 s wait ends opens nothing
        click(buttons.findViewById(R.id.btn_water))
        open(nextIntent()).onBackPressed()
        // The splash is taken out of opened and destroyed by hand, as leaving it with back would
        // do.
        opened.removeAt(opened.lastIndex).pause().stop().destroy()
        // Advances past the splash's 5 s wait so that any delayed start would have fired by now.
        idle(5000)
        assertNull(shadowOf(app).nextStartedActivity)
        click(buttons.findViewById(R.id.btn_water))
        open(nextIntent())
        // This time the splash stays, so its wait ends and it starts WelcomeActivity.
        idle(5000)
        val welcome = next() as WelcomeActivity
        assertEquals(View.GONE, welcome.findViewById<View>(R.id.btn_money_management).visibility)
        click(welcome, R.id.btn_home)
        // The water action passes through welcome and Home into MainActivity, which then starts
        // the water screen.
        assertEquals(NotifyToolUtils.ACTION_WATER, (next() as MainActivity).intent.action)
        assertStarted(WaterNeedActivity::class.java)
    }
}
