package com.tools.calculator.ui.activity

import android.app.AlarmManager
import android.app.Application
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import com.tools.calculator.R
import com.tools.calculator.db.TodoItemDatabase
import com.tools.calculator.model.TodoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TodoListTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The dao comes from the same singleton that the activities use, so the test reads and writes
     * the rows they show.
     */
    private val dao = TodoItemDatabase.getInstance(app).todoItemDao()
    /**
     * The shadow records every alarm that is set or cancelled, which alarms() and fireAlarm rely
     * on.
     */
    private val alarmManager = shadowOf(app.getSystemService(AlarmManager::class.java))
    private lateinit var listController: ActivityController<TodoListActivity>
    private val list get() = listController.get()
    // the day after tomorrow, so every chosen time lies ahead
    private val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }

    @Before
    fun openList() {
        // Clearing at the start as well means rows left behind by an aborted test cannot leak into
        // this one.
        clearDatabase()
        // started as the tools tab starts it
        listController = Robolectric.buildActivity(TodoListActivity::class.java, Intent(app, TodoListActivity::class.java)).setup()
    }

    @After
    fun closeList() {
        // The activity is taken down through its lifecycle before its rows are removed.
        listController.pause().stop().destroy()
        clearDatabase()
    }

    // The Room instance outlives each test's application, so rows are cleared for the next test.
    private fun clearDatabase() = runBlocking(Dispatchers.IO) { TodoItemDatabase.getInstance(app).clearAllTables() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 3000 rounds. Each round moves the main looper clock 20 ms and sleeps 10 ms
     * of real time so background coroutines can post back. That gives at least 30 s of real time
     * before the test fails.
     */
    private fun waitUntil(check: () -> Boolean) {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (check()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /**
     * Only the row views currently attached to the RecyclerView are returned, not every adapter
     * item.
     */
    private fun rowViews(): List<View> = list.findViewById<RecyclerView>(R.id.rvTodoList).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    private fun rows() = rowViews().map { it.findViewById<TextView>(R.id.tvToDo).text.toString() }
    private fun alarms() = alarmManager.scheduledAlarms
    /**
     * Times are formatted to the minute and sorted, so the order in which alarms were set does not
     * matter.
     */
    private fun alarmTimes() = alarms().map { SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(it.triggerAtMs) }.sorted()
    private fun alarmTexts() = alarms().map { shadowOf(it.operation).savedIntent.getStringExtra("todoItem") }
    /**
     * Builds an expected time in the same format as alarmTimes, on the day after tomorrow unless
     * another day is given. For example, at(9, 30) ends in " 09:30".
     */
    private fun at(hour: Int, minute: Int, on: Calendar = day) = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(on.time) + " %02d:%02d".format(hour, minute)

    /**
     * Robolectric records the started intent but does not launch the activity, so the detail
     * screen is built from that intent here.
     */
    private fun openDetail(click: View): TodoDetailActivity {
        click.performClick()
        return Robolectric.buildActivity(TodoDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
    }

    private fun addTodo(text: String, hour: Int, minute: Int, repeat: Boolean) {
        val detail = openDetail(list.findViewById(R.id.fabAddNewTodo))
        detail.findViewById<EditText>(R.id.etNewTodo).setText(text)
        detail.findViewById<View>(R.id.layoutDate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle() // the dialog delivers its button click through the main looper
        detail.findViewById<View>(R.id.layoutTime).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            updateTime(hour, minute)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        if (repeat) {
            // The repeat dialog is confirmed with its own btnSave, which is a different button
            // from the detail screen's btnSave below.
            detail.findViewById<View>(R.id.layoutSelectRepeat).performClick()
            ShadowDialog.getLatestDialog().run {
                findViewById<View>(R.id.rbDaily).performClick()
                findViewById<View>(R.id.btnSave).performClick()
            }
        }
        detail.findViewById<View>(R.id.btnSave).performClick()
        // A successful save closes the detail screen.
        assertTrue(detail.isFinishing)
        waitUntil { rows().contains(text) && alarmTexts().any { it!!.startsWith(text) } }
    }

    @Test
    fun emptyListThenAddingTwoTodosListsThemAndSetsTheirAlarms() {
        // With no rows, the list hides the RecyclerView once its load finishes and shows the
        // empty-state image instead.
        waitUntil { list.findViewById<View>(R.id.rvTodoList).visibility == View.GONE }
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.imgNoTodo).visibility)
        assertEquals("No task yet", list.findViewById<TextView>(R.id.tvNoTodo1).text.toString())

        addTodo("Buy milk", 9, 30, false)
        addTodo("Call Ann", 18, 45, true)
        waitUntil { ShadowToast.shownToastCount() == 2 && ShadowToast.getTextOfLatestToast() == "Added successfully" }

        assertEquals(listOf("Buy milk", "Call Ann"), rows())
        assertEquals(View.GONE, list.findViewById<View>(R.id.imgNoTodo).visibility)
        assertEquals(listOf(at(9, 30), at(18, 45)), alarmTimes())
        assertEquals(listOf(0, 1), runBlocking(Dispatchers.IO) { dao.getAllTodoItemList() }.map { it.repeat })
    }

    @Test
    fun savingEmptyTextShowsToastAndSavesNothing() {
        val detail = openDetail(list.findViewById(R.id.fabAddNewTodo))
        // Empty text is refused with a toast. The screen stays open and nothing is stored or
        // scheduled.
        detail.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("Please input your task", ShadowToast.getTextOfLatestToast())
        assertFalse(detail.isFinishing)
        assertTrue(runBlocking(Dispatchers.IO) { dao.getAllTodoItemList() }.isEmpty())
        assertTrue(alarms().isEmpty())
    }

    @Test
    fun editingChangesTheTextInTheListAndTheReminder() {
        addTodo("Buy milk", 9, 30, false)
        val detail = openDetail(rowViews()[0].findViewById(R.id.vContent))
        assertEquals("Edit task", detail.findViewById<TextView>(R.id.tvTitleTodoDetail).text.toString())
        detail.findViewById<EditText>(R.id.etNewTodo).setText("Buy bread")
        detail.findViewById<View>(R.id.btnSave).performClick()

        // The alarm text takes the new text and keeps the time. The hour is written without a
        // leading zero, as 9:30.
        waitUntil { rows() == listOf("Buy bread") && alarmTexts() == listOf("Buy bread\nDue at 9:30") }
        assertEquals(listOf(at(9, 30)), alarmTimes())
        waitUntil { ShadowToast.getTextOfLatestToast() == "Updated successfully" }
    }

    @Test
    fun doneCancelsTheAlarmUndoneSetsItAgainAndDeleteRemovesRowAndAlarm() {
        addTodo("Buy milk", 9, 30, false)
        // These are lambdas, so each use finds row 0 again after the list rebinds.
        val checkBox = { rowViews()[0].findViewById<CheckBox>(R.id.checkBox) }
        val struck = { rowViews()[0].findViewById<TextView>(R.id.tvToDo).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0 }

        checkBox().performClick()
        waitUntil { alarms().isEmpty() && struck() }
        assertTrue(checkBox().isChecked)

        // Unchecking it sets the alarm again for the same 09:30 on day and removes the strike.
        checkBox().performClick()
        waitUntil { alarmTimes() == listOf(at(9, 30)) && !struck() }
        assertTrue(alarmTexts().single().startsWith("Buy milk\n"))

        // The row's delete asks for confirmation, and the dialog's own btnDelete confirms it.
        rowViews()[0].findViewById<View>(R.id.btnDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).performClick()
        waitUntil { list.findViewById<View>(R.id.tvNoTodo1).visibility == View.VISIBLE }
        assertEquals(0, list.findViewById<RecyclerView>(R.id.rvTodoList).adapter!!.itemCount)
        assertTrue(alarms().isEmpty())
    }

    @Test
    fun undoingAnOverdueTodoSetsItsAlarmForItsTimeTomorrow() {
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1); set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 30) }
        runBlocking(Dispatchers.IO) { dao.insertTodoItem(TodoItem(0, "Buy milk", yesterday.timeInMillis, 0, 1)) }
        // Pausing and resuming makes the list reload, so the row inserted straight into the
        // database appears.
        listController.pause().resume()
        waitUntil { rows() == listOf("Buy milk") }

        // Clicking the checkbox is the undo that the test name refers to.
        rowViews()[0].findViewById<CheckBox>(R.id.checkBox).performClick()
        waitUntil { alarms().isNotEmpty() }
        // Because yesterday's 09:30 has passed, the new alarm is set for 09:30 tomorrow.
        assertEquals(listOf(at(9, 30, Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) })), alarmTimes())
    }

    @Test
    fun theAlarmPostsTheReminderExceptOnSundayAndARepeatingTodoSetsItsNextAlarm() {
        addTodo("Buy milk", 9, 30, false)
        addTodo("Call Ann", 18, 45, true)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        // The alarms are copied with toList first, because firing them changes the scheduled list.
        for (alarm in alarms().toList()) alarmManager.fireAlarm(alarm)
        idle()

        // the receiver posts with NotifyHelper.WEEKEND, which shows nothing on a Sunday
        val sunday = Calendar.getInstance()[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY
        // These are the body texts of every notification that was posted.
        val texts = notifications.allNotifications.map { it.extras.getString(NotificationCompat.EXTRA_TEXT) }
        // Sorting makes the check independent of the order in which the alarms fired.
        assertEquals(if (sunday) listOf() else listOf("Buy milk\nDue at 9:30", "Call Ann\nDue at 18:45"), texts.sortedBy { it })
        assertEquals(listOf("Call Ann\nDue at 18:45"), alarmTexts())
    }
}
