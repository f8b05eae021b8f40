/*
 * Shows the user's money transactions in a list along with their expense, income and net totals,
 * and opens the screens for creating a transaction, viewing one, and seeing the report.
 * Transactions are read from the Room database on the IO dispatcher, then the adapter, the
 * empty-state views and the totals are updated on the main thread. Other screens post plain String
 * events through EventBus, and any of the three known events reloads the whole list. On first
 * launch it seeds the default categories, and two preference flags control that seeding and a
 * one-time hint on the add button.
 */
package com.tools.calculator.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tools.calculator.R
import com.tools.calculator.constaint.Constants
import com.tools.calculator.databinding.ActivityMoneyManagementBinding
import com.tools.calculator.db.TodoItemDatabase
import com.tools.calculator.model.Category
import com.tools.calculator.model.Transaction
import com.tools.calculator.sharepreference.MyPreferences
import com.tools.calculator.ui.adapter.TransactionAdapter
import com.tools.calculator.util.NumberFormatter
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MoneyManagementActivity : AppCompatActivity() {

    lateinit var binding: ActivityMoneyManagementBinding
    lateinit var adapter: TransactionAdapter
    lateinit var transactionList: ArrayList<Transaction>
    /**
     * Holds a copy of the first-add preference. checkFirstSetOnClickAddNew refreshes it, and the
     * add button reads it to decide whether to clear the hint.
     */
    private var isFirstAdd = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_money_management)

        // This runs before any click, so the hint's visibility matches the stored flag as soon as
        // the layout appears.
        checkFirstSetOnClickAddNew()

        binding.fabAddNewTransaction.setOnClickListener {
            startActivity(Intent(this, CreateNewTransactionActivity::class.java))
            // The creation screen is started first. Only on the first tap is the flag stored as
            // false; re-reading it then sets isFirstAdd to false and hides the hint, so later taps
            // skip this block.
            if (isFirstAdd) {
                MyPreferences(this).putPrefFirstAddNewTransaction(this, false)
                checkFirstSetOnClickAddNew()
            }
        }

        binding.btnReport.setOnClickListener {
            openReport()
        }

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        // initRecyclerView must run before any event arrives, because displayTransactionList uses
        // the adapter it creates. Registration is therefore the last step; onDestroy unregisters.
        initRecyclerView()
        setFistTime()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun openReport() {
        startActivity(Intent(this, ReportTransactionActivity::class.java))
    }

    /**
     * Receives every String posted on the default bus and delivers it on the main thread. Strings
     * other than the three listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusUpdate(event: String) {
        if (TextUtils.isEmpty(event)) {
            return
        }

        // All three events trigger the same full reload from the database, not an update of a
        // single row.
        when (event) {

            "EVENT_BUS_CREATE_NEW_TRANSACTION" -> {
                Log.e("AddNewFlow","7")
                displayTransactionList()
            }

            "EVENT_BUS_DELETE_TRANSACTION" -> {
                Log.e("AddNewFlow","7")
                displayTransactionList()
            }

            "EVENT_BUS_ON_BACK_PRESS" -> {
                Log.e("AddNewFlow","7")
                displayTransactionList()
            }
        }
    }

    private fun displayTransactionList() {
        // The query runs off the main thread. The nested launch moves back to Main because views
        // and the adapter may only be touched there.
        lifecycleScope.launch(Dispatchers.IO) {
            transactionList = TodoItemDatabase.getInstance(this@MoneyManagementActivity)
                .transactionDao().getAllTransaction() as ArrayList<Transaction>
            Log.e("AddNewFlow","8")
            lifecycleScope.launch(Dispatchers.Main) {
                adapter.setTransactionList(transactionList)
                Log.e("AddNewFlow","9")
                adapter.notifyDataSetChanged()

                // An empty list shows the placeholder image and texts and hides the scroll view; a
                // non-empty list does the reverse.
                if (transactionList.isEmpty()) {
                    binding.imgNoTransaction.visibility = View.VISIBLE
                    binding.tvNoTransaction1.visibility = View.VISIBLE
                    binding.tvNoTransaction2.visibility = View.VISIBLE
                    binding.svMoneyManagment.visibility = View.GONE
                } else {
                    binding.imgNoTransaction.visibility = View.GONE
                    binding.tvNoTransaction1.visibility = View.GONE
                    binding.tvNoTransaction2.visibility = View.GONE
                    binding.svMoneyManagment.visibility = View.VISIBLE
                }

                var expenseMoney = 0.0
                var incomeMoney = 0.0
                // A categoryType of 0 counts as an expense, and any other value counts as income.
                // For example, expenses of 20 and 5.5 and one income of 100 give 25.5, 100 and a
                // net of 74.5.
                for (i in transactionList) {
                    if (i.categoryType == Constants.EXPENSE_MN) {
                        expenseMoney += i.value
                    } else {
                        incomeMoney += i.value
                    }
                }
                // This pattern keeps at most one fractional digit and drops a zero fraction, so
                // 25.0 formats as "25" and 25.56 rounds to "25.6" under DecimalFormat's default
                // HALF_EVEN rounding.
                val decimalFormat = DecimalFormat("###.#")
                val yourProperty: Double = incomeMoney - expenseMoney
                val expenseMoneyFormat = decimalFormat.format(expenseMoney)
                binding.tvExpenseMoney.text = "-" + NumberFormatter.format(expenseMoneyFormat)
                val incomeMoneyFormat = decimalFormat.format(incomeMoney)
                binding.tvIncomeMoney.text = "+" + NumberFormatter.format(incomeMoneyFormat)

                // The sign is added by hand. A negative net is formatted from its absolute value
                // with a "-" in front, so income 10 and expense 30 show "-20". Exactly zero gets
                // no sign.
                if (yourProperty > 0.0) {
                    val yourPropertyFormat = decimalFormat.format(yourProperty)
                    binding.tvYourProperty.text = "+" + NumberFormatter.format(yourPropertyFormat)
                } else if (yourProperty == 0.0) {
                    val yourPropertyFormat = decimalFormat.format(yourProperty)
                    binding.tvYourProperty.text = NumberFormatter.format(yourPropertyFormat)
                } else {
                    val yourPropertyFormat = decimalFormat.format(-yourProperty)
                    binding.tvYourProperty.text = "-" + NumberFormatter.format(yourPropertyFormat)
                }
            }
        }
    }

    private fun initRecyclerView() {
        // Starts with an empty list so the property is set before the asynchronous load replaces
        // it.
        transactionList = arrayListOf()

        val categoryDao = TodoItemDatabase.getInstance(this).categoryDao()

        binding.rvTransactionList.layoutManager = LinearLayoutManager(this)
        // The adapter receives a click callback that opens the detail screen and the category DAO,
        // which it is given to use with its rows.
        adapter = TransactionAdapter(this, { item: Transaction ->
            onClickItem(item)
        }, categoryDao)
        binding.rvTransactionList.adapter = adapter
        displayTransactionList()
    }

    private fun onClickItem(transaction: Transaction) {
        val intent = Intent(this, DetailTransactionActivity::class.java)
        // The key "transaction" must match the one the detail screen reads.
        intent.putExtra("transaction", transaction)
        startActivity(intent)
    }

    // On first launch, seeds the default categories and stores the id of the
    // second expense category as the most recently used one.
    private fun setFistTime() {
        // Runs only while the first-add-to-category preference is still true.
        if (MyPreferences(this).getPrefFirstAddToCategory(this)) {

            val categoryDao = TodoItemDatabase.getInstance(applicationContext).categoryDao()

            // This variable is captured by the coroutine and stays -1 until the second expense
            // insert returns its id.
            var nearlyId = -1
            // All seventeen inserts run one after another in a single IO coroutine, so they are
            // made in the order written.
            lifecycleScope.launch(Dispatchers.IO) {
                // The arguments are id 0, a localized name, an icon, a color and a type. Type 0
                // marks an expense, matching the categoryType check in displayTransactionList.
                // Color.parseColor throws IllegalArgumentException if a color string cannot be
                // parsed.
                categoryDao.insertCategory(
                    Category(
                        0, getString(R.string.default_expense_1),
                        R.drawable.ic_default_expense_1,
                        Color.parseColor(getString(R.string.default_expense_1_color)),
                        Constants.EXPENSE_MN
                    )
                )
                // insertCategory returns a Long row id here, which is narrowed to Int.
                val categoryId = categoryDao.insertCategory(
                    Category(
                        0, getString(R.string.default_expense_2),
                        R.drawable.ic_default_expense_2,
                        Color.parseColor(getString(R.string.default_expense_2_color)),
                        Constants.EXPENSE_MN
                    )
                )
                nearlyId = categoryId.toInt()
                categoryDao.insertCategory(
                    Category(
                        0, getString(R.string.default_expense_3),
                        R.drawable.ic_default_expense_3,
                        Color.parseColor(getString(R.string.default_expense_3_color)),
                        Constants.EXPENSE_MN
                    )
                )
                categoryDao.insertCategory(
                    Category(
                        0, getString(R.string.default_expense_4),
                        R.drawable.ic_default_expense_4,
                        Color.parseColor(getString(R.string.default_expense_4_color)),
                        Constants.EXPENSE_MN
                    )
                )
                categoryDao.insertCategory(
                    Category(
                        0, getString(R.string.default_expense_5),
                        R.drawable.ic_default_expense_5,
                        Color.parseColor(getString(R.string.default_expense_5_color)),
                        Constants.EXPENSE_MN
                    )
                )
                categoryDao.insertCategory(
                    Category(
                        0, getString(R.string.default_expense_6),
                        R.drawable.ic_default_expense_6,
                        Color.parseColor(getString(R.string.default_expense_6_color)),
                        Constants.EXPENSE_MN
                    )
                )
                categoryDao.insertCategory(
                    Category(
                        0, getString(R.string.default_expense_7),
                        R.drawable.ic_default_expense_7,
                        Color.parseColor(getString(R.string.default_expense_7_color)),
                        Constants.EXPENSE_MN
                    )
                )
                categoryDao.insertCategory(
                    Category(
                        0, getString(R.string.default_expense_8),
                        R.drawable.ic_default_expense_8,
                        Color.parseColor(getString(R.string.default_expense_8_color)),
                        Constants.EXPENSE_MN
                    )
                )
                categoryDao.insertCategory(
                    Category(
                        0, getString(R.string.default_expense_9),
                        R.drawable.ic_default_expense_9,
                        Color.parseColor(getString(R.string.default_expense_9_color)),
                        Constants.EXPENSE_MN
                    )
                )
                // From here on the categories have type 1, so transactions in them are counted as
                // income.
                categoryDao.insertCategory(
                    Category(
                        0, getString(R.string.default_income_1),
                        R.drawable.ic_default_income_1,
                        Color.parseColor(getString(R.string.default_income_1_color)),
                        Constants.INCOME_MN
                    )
                )
                categoryDao.insertCategory(
                    Category(
                        0, getString(R.string.default_income_2),
                        R.drawable.ic_default_income_2,
                        Color.parseColor(getString(R.string.default_income_2_color)),
                        Constants.INCOME_MN
                    )
                )
                categoryDao.insertCategory(
                    Category(
                        0, getString(R.string.default_income_3),
                        R.drawable.ic_default_income_3,
                        Color.parseColor(getString(R.string.default_income_3_color)),
                        Constants.INCOME_MN
                    )
                )
                categoryDao.insertCategory(
                    Category(
                        0, getString(R.string.default_income_4),
                        R.drawable.ic_default_income_4,
                        Color.parseColor(getString(R.string.default_income_4_color)),
                        Constants.INCOME_MN
                    )
                )
                categoryDao.insertCategory(
                    Category(
                        0, getString(R.string.default_income_5),
                        R.drawable.ic_default_income_5,
                        Color.parseColor(getString(R.string.default_income_5_color)),
                        Constants.INCOME_MN
                    )
                )
                categoryDao.insertCategory(
                    Category(
                        0, getString(R.string.default_income_6),
                        R.drawable.ic_default_income_6,
                        Color.parseColor(getString(R.string.default_income_6_color)),
                        Constants.INCOME_MN
                    )
                )
                categoryDao.insertCategory(
                    Category(
                        0, getString(R.string.default_income_7),
                        R.drawable.ic_default_income_7,
                        Color.parseColor(getString(R.string.default_income_7_color)),
                        Constants.INCOME_MN
                    )
                )

                // Writes the saved category id from the main thread once every insert has
                // finished.
                lifecycleScope.launch(Dispatchers.Main) {
                    MyPreferences(this@MoneyManagementActivity).putPrefNearlyCategory(
                        this@MoneyManagementActivity,
                        nearlyId
                    )
                }
            }
            // This runs as soon as the coroutine has been launched, not after it completes, so a
            // later onCreate skips seeding even if the inserts are still running.
            MyPreferences(this).putPrefFirstAddToCategory(this, false)
        }
    }

    private fun checkFirstSetOnClickAddNew() {
        // Reads the stored flag into isFirstAdd and shows the hint while it is true, hiding it
        // otherwise. The click listener calls this again right after storing false.
        isFirstAdd = MyPreferences(this).getPrefFirstAddNewTransaction(this)
        if (isFirstAdd) {
            binding.tvFirstAddNewTransaction.visibility = View.VISIBLE
        } else {
            binding.tvFirstAddNewTransaction.visibility = View.GONE
        }
    }
}
