/*
 * Walks the money tool through its activities under Robolectric, each one built from the intent
 * the previous one started. The tall screen qualifier lets the lists lay out every row, so
 * children can be counted. Database work finishes on other threads and is posted back, so checks
 * poll with idleUntil instead of asserting at once. The database singleton and the default
 * EventBus are reset before and after each test.
 */
package com.tools.calculator.money

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.PieChart
import com.tools.calculator.R
import com.tools.calculator.db.TodoItemDatabase
import com.tools.calculator.model.Transaction
import com.tools.calculator.ui.activity.AddCategoryActivity
import com.tools.calculator.ui.activity.CreateNewTransactionActivity
import com.tools.calculator.ui.activity.DetailTransactionActivity
import com.tools.calculator.ui.activity.MoneyManagementActivity
import com.tools.calculator.ui.activity.ReportTransactionActivity
import com.tools.calculator.ui.activity.SelectCategoryActivity
import com.tools.calculator.ui.activity.updateDisplayValue
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The money tool from MoneyManagementActivity, started as the tools tab starts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class MoneyManagementTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value, so that after reset each use opens the fresh instance instead
     * of the closed one.
     */
    private val db get() = TodoItemDatabase.getInstance(app)

    @Before
    @After
    fun reset() {
        // The database and the default bus are process-wide singletons: each test starts and leaves
        // them afresh.
        TodoItemDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.let {
            (it.get(null) as TodoItemDatabase?)?.close()
            it.set(null, null)
        }
        // Nulling defaultInstance makes EventBus.getDefault create a new bus, which drops every
        // registration left by an earlier test.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun idleUntil(check: () -> Boolean) {
        // A 30 s wall-clock limit on each wait.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // Each round runs 20 ms of main-looper time, then sleeps 10 ms of real time so
            // background threads can move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (check()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /**
     * Runs a suspending DAO call on an IO thread and returns its result to the test.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private inline fun <reified T : Activity> next(from: Activity): T {
        // Reads the intent the given activity started and fails unless it names T before building
        // T from it.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private fun startMoney(): MoneyManagementActivity = Robolectric.buildActivity(
        MoneyManagementActivity::class.java, Intent(app, MoneyManagementActivity::class.java)
    ).setup().get()

    private fun newTransaction(money: MoneyManagementActivity): CreateNewTransactionActivity {
        money.binding.fabAddNewTransaction.performClick()
        return next(money)
    }

    /** Presses the keypad keys for [keys], waiting for each to show, and for the live result. */
    private fun enter(c: CreateNewTransactionActivity, keys: String, result: String) {
        val b = c.binding
        // Only the keys these tests type are mapped; getValue throws for any other character.
        val views = mapOf('0' to b.btn0, '1' to b.btn1, '2' to b.btn2, '3' to b.btn3, '8' to b.btn8, '+' to b.btnAdd)
        keys.forEachIndexed { i, k ->
            views.getValue(k).performClick()
            // Waits for each key before the next one. For "12+8" the display passes through "1",
            // "12", "12+" and "12+8".
            idleUntil { b.tvCalculateView.text.toString() == keys.substring(0, i + 1) }
        }
        idleUntil { b.tvResult.text.toString() == result }
    }

    private fun save(c: CreateNewTransactionActivity) {
        c.binding.btnAddNewTransaction.performClick()
        // Finishing the activity is the sign that the save went through.
        idleUntil { c.isFinishing }
    }

    private fun texts(row: View, vararg ids: Int) = ids.map { row.findViewById<TextView>(it).text.toString() }

    /**
     * For each laid-out row, the texts of the given view ids.
     */
    private fun rows(rv: RecyclerView, vararg ids: Int) = (0 until rv.childCount).map { texts(rv.getChildAt(it), *ids) }

    private fun selectCategory(c: CreateNewTransactionActivity): SelectCategoryActivity {
        c.binding.layoutCategory.performClick()
        return next(c)
    }

    /**
     * Builds a transaction with id 0, the category_1 icon, the description "note <name>", time
     * 1000 and type 0 unless given.
     */
    private fun tx(name: String, value: Double, color: Int, type: Int = 0, time: Long = 1000L) =
        Transaction(0, value, time, name, R.drawable.category_1, color, type, "note $name")

    @Test
    fun firstStartSeedsCategoriesAndListsNewExpenseAndIncomeNewestFirstWithTotals() {
        val money = startMoney()
        // Sixteen default categories are seeded, 9 of type 0 (expense); the other 7 are the income
        // rows waited for below.
        idleUntil { io { db.categoryDao().getAllCategory().size } == 16 }
        assertEquals(9, io { db.categoryDao().getCategoryByType(0).size })
        assertEquals(View.VISIBLE, money.binding.tvNoTransaction1.visibility)
        assertEquals(View.GONE, money.binding.svMoneyManagment.visibility)

        // The second default expense is preselected on a first start.
        val expense = newTransaction(money)
        idleUntil { expense.binding.tvCategory.text.toString() == "Shopping" }
        // "12+8" evaluates live to 20.
        enter(expense, "12+8", "20")
        save(expense)

        // The income is picked in the income tab of the category screen.
        val income = newTransaction(money)
        val select = selectCategory(income)
        select.findViewById<ViewPager>(R.id.vpCategory).currentItem = 1
        val rvIncome = select.findViewById<RecyclerView>(R.id.rvIncome)
        // The seven income categories, with Salary first.
        idleUntil { rvIncome.childCount == 7 }
        assertEquals("Salary", texts(rvIncome.getChildAt(0), R.id.tvCategoryName)[0])
        rvIncome.getChildAt(0).performClick()
        // Picking a category closes the category screen at once.
        assertTrue(select.isFinishing)
        idleUntil { income.binding.tvCategory.text.toString() == "Salary" }
        enter(income, "100", "100")
        save(income)

        val rv = money.binding.rvTransactionList
        // The income, saved last, is listed first; expenses show a minus sign and incomes a plus.
        idleUntil { rows(rv, R.id.tvMoneyValue) == listOf(listOf("+100"), listOf("-20")) }
        assertEquals(listOf(listOf("Salary"), listOf("Shopping")), rows(rv, R.id.tvCategoryName))
        assertEquals("-20", money.binding.tvExpenseMoney.text.toString())
        assertEquals("+100", money.binding.tvIncomeMoney.text.toString())
        // Property is income minus expense: 100 - 20 = 80.
        assertEquals("+80", money.binding.tvYourProperty.text.toString())
        assertEquals(View.GONE, money.binding.tvNoTransaction1.visibility)
        assertEquals(View.VISIBLE, money.binding.svMoneyManagment.visibility)
        val stored = io { db.transactionDao().getAllTransaction() }
        // The expense is stored as a positive 20 with type 0; its sign comes from the type.
        assertEquals(listOf(100.0 to 1, 20.0 to 0), stored.map { it.value to it.categoryType })
    }

    @Test
    fun savingWithoutAnAmountShowsTheToastAndStoresNothing() {
        val create = newTransaction(startMoney())
        // Saving is tried before any key has been pressed.
        create.binding.btnAddNewTransaction.performClick()
        assertEquals(app.getString(R.string.cant_calculate), ShadowToast.getTextOfLatestToast())
        assertFalse(create.isFinishing)
        assertTrue(io { db.transactionDao().getAllTransaction() }.isEmpty())
    }

    @Test
    fun keypadTakesQuickKeysAndKeepsTermsBesideBrackets() {
        val c = newTransaction(startMoney())
        val b = c.binding
        // Two keys pressed before the screen catches up both land.
        b.btn1.performClick()
        b.btn2.performClick()
        // Both quick presses must appear, giving "12" rather than "2".
        idleUntil { b.tvCalculateView.text.toString() == "12" }

        // A separator beside a decimal number is dropped, and a decimal term goes in, where only
        // brackets follow the cursor.
        val sep = c.decimalSeparatorSymbol
        // Puts text on the display, then calls updateDisplayValue as if term had been typed at
        // cursor. It passes the text after the cursor and the resulting text, and returns what the
        // display then shows.
        fun put(text: String, cursor: Int, term: String): String {
            b.tvCalculateView.setText(text)
            val after = text.substring(0, cursor) + term + text.substring(cursor)
            c.updateDisplayValue(term, cursor, text.substring(cursor), after, after)
            return b.tvCalculateView.text.toString()
        }
        // The cursor sits right after "1.5" (in English), so another separator is dropped and the
        // text stays the same.
        assertEquals("((1${sep}5))", put("((1${sep}5))", 5, sep))
        // Only "))" follows the cursor after "+", so the whole "1.5" goes in and gives
        // "((5+1.5))".
        assertEquals("((5+1${sep}5))", put("((5+))", 4, "1${sep}5"))
        // A separator typed after a lone separator leaves a single one.
        assertEquals(sep, put(sep, 1, sep))
    }

    @Test
    fun moneyScreensLeaveTheBusWhenDestroyed() {
        val bus = EventBus.getDefault()
        // The detail screen is given its transaction as the "transaction" extra.
        val detail = Intent(app, DetailTransactionActivity::class.java).putExtra("transaction", tx("Food", 20.0, Color.RED))
        listOf(
            Robolectric.buildActivity(MoneyManagementActivity::class.java) to listOf("MoneyManagementActivity"),
            Robolectric.buildActivity(CreateNewTransactionActivity::class.java) to listOf("CreateNewTransactionActivity"),
            Robolectric.buildActivity(DetailTransactionActivity::class.java, detail) to listOf("DetailTransactionActivity"),
            Robolectric.buildActivity(SelectCategoryActivity::class.java) to listOf("SelectExpenseFragment", "SelectIncomeFragment"),
        ).forEach { (controller, names) ->
            val activity = controller.setup().get()
            // Collects the activity and its fragments that are registered on the bus. For the
            // category screen the two fragments are registered, not the activity.
            val listeners = (listOf<Any>(activity) + activity.supportFragmentManager.fragments).filter { bus.isRegistered(it) }
            assertEquals(names, listeners.map { it.javaClass.simpleName })
            controller.destroy()
            // After destroy none of them may still be registered.
            assertEquals(emptyList<Any>(), listeners.filter { bus.isRegistered(it) })
        }
    }

    @Test
    fun detailEditsTheAmountAndDeletesTheTransaction() {
        // Inserted before the money screen starts, so the first load shows it.
        io { db.transactionDao().insertTransaction(tx("Food", 20.0, Color.RED)) }
        val money = startMoney()
        val rv = money.binding.rvTransactionList
        idleUntil { rows(rv, R.id.tvCategoryName, R.id.tvMoneyValue) == listOf(listOf("Food", "-20")) }
        rv.getChildAt(0).performClick()
        val detail = next<DetailTransactionActivity>(money)
        // The decor view lets lookups search the whole window.
        assertEquals(listOf("Food", "-20", "note Food"), texts(detail.window.decorView, R.id.tvCategoryName, R.id.tvMoneyValue, R.id.etDesciption))

        detail.findViewById<View>(R.id.btnEdit).performClick()
        val edit = next<CreateNewTransactionActivity>(detail)
        // The edit screen opens with the stored amount 20 and the edit title.
        assertEquals("20", edit.binding.tvResult.text.toString())
        assertEquals(app.getString(R.string.edit_transaction), edit.binding.tvTopBarTitle.text.toString())
        enter(edit, "30", "30")
        save(edit)
        // The detail screen shows the new amount without being reopened.
        idleUntil { texts(detail.window.decorView, R.id.tvMoneyValue) == listOf("-30") }
        assertEquals(listOf(30.0 to "Food"), io { db.transactionDao().getAllTransaction() }.map { it.value to it.categoryName })

        detail.findViewById<View>(R.id.btnDelete).performClick()
        // The confirmation dialog has its own btnDelete, which is the one that deletes.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).performClick()
        idleUntil { detail.isFinishing }
        assertEquals(app.getString(R.string.delete_successful), ShadowToast.getTextOfLatestToast())
        assertTrue(io { db.transactionDao().getAllTransaction() }.isEmpty())
        // Back on the money screen the empty-state text returns.
        idleUntil { money.binding.tvNoTransaction1.visibility == View.VISIBLE }
    }

    @Test
    fun addsEditsDeletesAndSelectsExpenseCategories() {
        val create = newTransaction(startMoney())
        // Waits for seeding, so the expense list starts with all 9 default rows.
        idleUntil { io { db.categoryDao().getAllCategory().size } == 16 }
        val select = selectCategory(create)
        val rv = select.findViewById<RecyclerView>(R.id.rvExpense)
        idleUntil { rv.childCount == 9 }
        select.findViewById<View>(R.id.btn_add_category).performClick()
        val add = next<AddCategoryActivity>(select)

        // An empty name is refused.
        add.binding.btnCheck.performClick()
        // The toast may come after a posted check, so the test polls for it.
        idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.category_name_is_required) }
        assertFalse(add.isFinishing)

        add.binding.edtCategoryName.setText("Pets")
        val icons = add.binding.rcvIcon
        idleUntil { icons.childCount > 4 }
        // Only the picked icon is tinted, also when a row that showed an earlier pick is reused.
        val tinted = { (0 until icons.childCount).map { icons.getChildAt(it) }.filter { it.backgroundTintList != null }.map { icons.getChildAdapterPosition(it) } }
        val last = icons.childCount - 1
        icons.getChildAt(last).performClick()
        // Picking another icon next must move the tint off the last row, so only one row is
        // tinted.
        idleUntil { tinted() == listOf(last) }
        icons.getChildAt(3).performClick()
        idleUntil { icons.getChildAt(3).backgroundTintList != null }
        assertEquals(listOf(3), tinted())
        add.binding.btnSelectColor.performClick()
        // The colour picked in the dialog (what Robolectric's picker reports) replaces the accent.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The positive button accepts the colour the dialog holds.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { !dialog.isShowing }
        val picked = (add.binding.btnSelectColor.background as ColorDrawable).color
        assertNotEquals(app.getColor(R.color.color_2E91F6), picked)
        add.binding.btnCheck.performClick()
        idleUntil { add.isFinishing }
        val pets = io { db.categoryDao().getCategoryByName("Pets") }
        // The icon picked at position 3 is stored as category_4. The colour is the one from the
        // dialog, and type 0 comes from adding it from the expense list.
        assertEquals(listOf(R.drawable.category_4, picked, 0), listOf(pets.icon, pets.color, pets.type))
        idleUntil { rv.childCount == 10 }
        assertEquals("Pets", texts(rv.getChildAt(9), R.id.tvCategoryName)[0])

        // Editing renames it.
        rv.getChildAt(9).findViewById<View>(R.id.imgEditCategory).performClick()
        val edit = next<AddCategoryActivity>(select)
        assertEquals("Pets", edit.binding.edtCategoryName.text.toString())
        edit.binding.edtCategoryName.setText("Pet care")
        edit.binding.btnCheck.performClick()
        idleUntil { edit.isFinishing }
        idleUntil { rv.childCount == 10 && texts(rv.getChildAt(9), R.id.tvCategoryName)[0] == "Pet care" }
        // The same id shows the rename updated the row instead of inserting another.
        assertEquals(pets.id, io { db.categoryDao().getCategoryByName("Pet care") }.id)

        // Delete removes it, after the confirmation.
        rv.getChildAt(9).findViewById<View>(R.id.imgDeleteCategory).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).performClick()
        idleUntil { rv.childCount == 9 }
        // The deleted category is gone again, leaving the 16 seeded ones.
        assertEquals(16, io { db.categoryDao().getAllCategory().size })

        // Picking an expense category sets it on the new transaction.
        rv.getChildAt(0).performClick()
        assertTrue(select.isFinishing)
        idleUntil { create.binding.tvCategory.text.toString() == "Food" }
    }

    @Test
    fun reportShowsExpenseAndIncomePiesAndListsOfTheCategorySums() {
        // Per category: Food 30 + 20 = 50, Taxi 25, Rent 15, Fun 6, Gym 3, Tea 1, for a total of
        // 100.
        val expenses = listOf("Food" to 30.0, "Taxi" to 25.0, "Food" to 20.0, "Rent" to 15.0, "Fun" to 6.0, "Gym" to 3.0, "Tea" to 1.0)
        val colors = mapOf("Food" to Color.RED, "Taxi" to Color.BLUE, "Rent" to Color.GREEN, "Fun" to Color.CYAN,
            "Gym" to Color.MAGENTA, "Tea" to Color.YELLOW, "Salary" to Color.DKGRAY, "Bonus" to Color.LTGRAY)
        io {
            expenses.forEach { (n, v) -> db.transactionDao().insertTransaction(tx(n, v, colors.getValue(n))) }
            db.transactionDao().insertTransaction(tx("Salary", 100.0, colors.getValue("Salary"), 1))
            // Incomes use type 1: Salary 100 and Bonus 50, for a total of 150.
            db.transactionDao().insertTransaction(tx("Bonus", 50.0, colors.getValue("Bonus"), 1))
        }
        val money = startMoney()
        money.binding.btnReport.performClick()
        val report = next<ReportTransactionActivity>(money)

        // Four largest categories, then the rest as one "Others" slice; slices are shares of the total.
        val pie = report.findViewById<PieChart>(R.id.pieChartReportExpense)
        idleUntil { pie.data != null }
        val others = app.getString(R.string.others)
        val slices = pie.data.dataSet.values
        assertEquals(listOf("Food", "Taxi", "Rent", "Fun", others), slices.map { it.label })
        // Shares rounded to two places: 50/100 = 0.5, and so on, while Others is Gym + Tea = 4/100
        // = 0.04.
        assertEquals(listOf(0.5f, 0.25f, 0.15f, 0.06f, 0.04f), slices.map { Math.round(it.value * 100) / 100f })
        // The Others slice is drawn in a fixed grey.
        assertEquals(listOf(Color.RED, Color.BLUE, Color.GREEN, Color.CYAN, Color.parseColor("#A2A2A2")), pie.data.dataSet.colors)
        assertEquals("Total\n-100", pie.centerText.toString())
        val rvExpense = report.findViewById<RecyclerView>(R.id.rvReportExpense)
        // The list keeps all six categories, with no Others row, ordered by sum. Food is first
        // with 2 transactions and -50, Tea last with 1 and -1.
        idleUntil { rvExpense.childCount == 6 }
        assertEquals(listOf("Food", "2", "-50"), texts(rvExpense.getChildAt(0), R.id.tvCategoryName, R.id.tvNumberOfTransaction, R.id.tvMoneyValue))
        assertEquals(listOf("Tea", "1", "-1"), texts(rvExpense.getChildAt(5), R.id.tvCategoryName, R.id.tvNumberOfTransaction, R.id.tvMoneyValue))

        // Tapping the first slice (it starts at twelve o'clock) shows its amount in the centre.
        val (x, y) = pie.width / 2f + 10f to pie.height / 2f - pie.height * 0.4f
        val t = SystemClock.uptimeMillis()
        pie.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // A down and an up at the same point and time make a tap.
        pie.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0))
        assertEquals("Food\n-50", pie.centerText.toString())

        report.findViewById<ViewPager>(R.id.vpTransaction).currentItem = 1
        val incomePie = report.findViewById<PieChart>(R.id.pieChartReportIncome)
        idleUntil { incomePie.data != null }
        // Salary 100/150 = 2/3 and Bonus 50/150 = 1/3, larger first.
        assertEquals(listOf("Salary" to 2 / 3f, "Bonus" to 1 / 3f), incomePie.data.dataSet.values.map { it.label to it.value })
        assertEquals(listOf(Color.DKGRAY, Color.LTGRAY), incomePie.data.dataSet.colors)
        assertEquals("Total\n+150", incomePie.centerText.toString())
        val rvIncome = report.findViewById<RecyclerView>(R.id.rvReportIncome)
        idleUntil { rvIncome.childCount == 2 }
        // The income list shows both categories with a plus sign, in the same order as the pie.
        assertEquals(listOf(listOf("Salary", "+100"), listOf("Bonus", "+50")), rows(rvIncome, R.id.tvCategoryName, R.id.tvMoneyValue))
    }
}
