/*
 * Shows one saved money transaction passed in through the launching intent, and lets the user edit
 * or delete it. The transaction from the intent is held in a field that every method reads. The
 * screen is drawn from that field, and the field is reloaded by id from the transaction DAO when
 * an event bus string reports a return from editing. Deleting asks for confirmation, removes the
 * row on the IO dispatcher, then posts a deletion event and closes. An ad banner or native ad
 * fills the ad container depending on remote config.
 */
package com.tools.calculator.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.tools.calculator.R
import com.tools.calculator.constaint.Constants
import com.tools.calculator.databinding.ActivityDetailTransactionBinding
import com.tools.calculator.db.TodoItemDatabase
import com.tools.calculator.model.Transaction
import com.tools.calculator.util.DateTimeUtil
import com.tools.calculator.util.NumberFormatter
import com.tools.calculator.util.RemoteConfigUtil

import io.sad.monster.util.AdsUtil

import java.text.DecimalFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DetailTransactionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDetailTransactionBinding
    /**
     * Null until onCreate reads the intent extra, and the view, reload and delete paths all
     * force-unwrap it, so the activity needs a transaction extra to work.
     */
    var transaction: Transaction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailTransactionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extra is read as a Serializable under the key "transaction", the same key the edit
        // button uses when it opens the editor.
        transaction =
            intent.getSerializableExtra("transaction") as Transaction?
        setupView()
        setClickEvent()
        // Registered after the first setupView so later String events can redraw a view that is
        // already filled; unregistered in onDestroy.
        EventBus.getDefault().register(this)

        initNative()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun initNative(){
        // True puts a banner into nativeView; false puts a native ad with a shimmer placeholder
        // into the same container.
        val bannerOrNative = RemoteConfigUtil.isUseBannerTodoList()
        if (bannerOrNative) {
            AdsUtil.addAdmobBanner(
                this,
                binding.nativeView,
                AdsUtil.getKeyBannerAd(this, "BANNER_MONEY"),
                false
            )
        } else {
            AdsUtil.showNativeAds(
                this,
                "NATIVE_MONEY",
                binding.nativeView,
                R.layout.admob_native_small,
                R.layout.shimmer_native_small
            )
        }
    }




    private fun setClickEvent() {
        binding.btnDelete.setOnClickListener {
            showDialogDelete()
        }
        binding.btnEdit.setOnClickListener {
            val intent = Intent(this, CreateNewTransactionActivity::class.java)
            // The editor gets the copy held here; this screen reloads from the database only when
            // the comeback event arrives.
            intent.putExtra("transaction", transaction)
            startActivity(intent)
        }

        binding.imgBack.setOnClickListener {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusUpdate(event: String) {
        // Empty strings are dropped before any comparison.
        if (TextUtils.isEmpty(event)) {
            return
        }
        // Only this string triggers a reload, so other bus strings, including the ones this
        // activity posts, are ignored here.
        if (event == "EVENT_BUS_COMEBACK_FROM_EDIT") {
            Log.e("OK", "Done")
            updateTransactionData()
        }

    }


    private fun updateTransactionData() {
        // The DAO query runs on the IO dispatcher, and the nested Main launch makes the view
        // update happen on the UI thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val dao = TodoItemDatabase.getInstance(this@DetailTransactionActivity).transactionDao()
            // Looked up by the id of the current copy, and the result replaces the field before
            // the view is redrawn.
            transaction = dao.getTransactionById(transaction!!.id)
            lifecycleScope.launch(Dispatchers.Main) {
                setupView()
            }
        }
    }

    private fun deleteTransaction() {
        val dao = TodoItemDatabase.getInstance(this).transactionDao()
        lifecycleScope.launch(Dispatchers.IO) {
            // The delete runs off the main thread; the toast, the bus post and finish follow on
            // Main only after it returns.
            dao.deleteTransaction(transaction!!)
            lifecycleScope.launch(Dispatchers.Main) {
                Toast.makeText(
                    this@DetailTransactionActivity,
                    this@DetailTransactionActivity.getString(R.string.delete_successful),
                    Toast.LENGTH_SHORT
                ).show()
                // Posted before finish so that subscribers learn of the removal while this screen
                // is closing.
                EventBus.getDefault().post("EVENT_BUS_DELETE_TRANSACTION")
                finish()
            }
        }
    }

    private fun showDialogDelete() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val view: View = LayoutInflater.from(this).inflate(R.layout.delete_item_dialog, null)
        builder.setView(view)
        val dialog: AlertDialog = builder.create()
        val btnDelete: TextView = view.findViewById(R.id.btnDelete)
        val btnCancel: TextView = view.findViewById(R.id.btnCancel)
        // The dialog closes at once, while deleteTransaction's coroutine completes in the
        // background.
        btnDelete.setOnClickListener {
            deleteTransaction()
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        // A transparent window background lets only the inflated layout's own background show.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    fun setupView() {
        binding.tvCategoryName.text = transaction!!.categoryName
        binding.imgIcon.setImageResource(transaction!!.categoryIcon)
        binding.imgIcon.setColorFilter(Color.parseColor("#FFFFFF"))
        binding.imgIcon.backgroundTintList =
            ColorStateList.valueOf(transaction!!.categoryColor)
        // At most one fraction digit is kept: 12.34 becomes "12.3" and 12.0 becomes "12", before
        // NumberFormatter formats it.
        val df = DecimalFormat("###.#")
        val money: String
        // Type 1 gets a plus sign and its own text color, and every other type gets a minus sign
        // and a second color.
        if (transaction!!.categoryType == Constants.INCOME_MN) {
            binding.tvMoneyValue.setTextColor(Color.parseColor("#06C270"))
            money =
                "+" + NumberFormatter.format(df.format(transaction!!.value))
        } else {
            binding.tvMoneyValue.setTextColor(Color.parseColor("#FF3B3B"))
            money =
                "-" + NumberFormatter.format(df.format(transaction!!.value))
        }
        binding.tvMoneyValue.text = money
        binding.tvCategory.text = transaction!!.categoryName
        val date = DateTimeUtil.getDate(transaction!!.time)
        // The day and the hour texts both come from the single date built from the stored time.
        binding.tvCalendar.text =
            DateTimeUtil.getDayFormat(date)
        binding.tvTime.text =
            DateTimeUtil.getHourFormat(date)
        binding.etDesciption.setText(transaction!!.description)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The bus event is posted after the default back handling has run.
        EventBus.getDefault().post("EVENT_BUS_ON_BACK_PRESS")
    }
}
