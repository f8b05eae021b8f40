package com.tools.calculator.ui.activity

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.tools.calculator.R
import com.tools.calculator.broadcast.MyAlarmReceiver
import com.tools.calculator.databinding.ActivityTodoDetailBinding
import com.tools.calculator.db.TodoItemDatabase
import com.tools.calculator.model.TodoItem
import com.tools.calculator.util.RemoteConfigUtil
import io.sad.monster.ads.Ads
import io.sad.monster.callback.AdCallback
import io.sad.monster.util.AdsUtil
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import io.me.documentreader.alarm.AlarmUtils

class TodoDetailActivity : AppCompatActivity() {
    /**
     * Holds the alarm moment being edited; the pickers change its fields, and insert, update and
     * the alarm all read its millis.
     */
    private var myCalendar: Calendar? = null
    private var mDateFormat: DateFormat? = null
    private var todayMilis: Long? = null
    private lateinit var binding : ActivityTodoDetailBinding
    private var currentTodo:TodoItem? = null
    private lateinit var pendingIntent: PendingIntent
    /**
     * True only when the screen opened with an existing item, so save updates that row instead of
     * inserting a new one.
     */
    private var checkUpdate = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTodoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        myCalendar = Calendar.getInstance()
        todayMilis = myCalendar!!.timeInMillis
        mDateFormat = DateFormat.getDateInstance()
        setEvent()
        // Null for a new item; updateData relies on this null to choose the insert path and the
        // default time.
        currentTodo = intent!!.getSerializableExtra("todo") as TodoItem?
        updateData()
        AdsUtil.loadAdInterstitial(this, "INTER_TODO_LIST")
        initNative()
    }
    private fun initNative() {
        // Remote config picks the ad type: a banner when the flag is set, otherwise a small native
        // ad in the same container.
        if (RemoteConfigUtil.isUseBannerTodoList()){
            AdsUtil.addAdmobBanner(
                this,
                binding.nativeView,
                AdsUtil.getKeyBannerAd(this, "BANNER_TODO_LIST"),
                false
            )
        }else{
            AdsUtil.showNativeAds(
                this,
                "NATIVE_TODO_LIST",
                binding.nativeView,
                R.layout.admob_native_small,
                R.layout.shimmer_native_small
            )
        }
    }

    // Extracts "H:mm" from a string formatted as "dd/MM/yyyy | HH:mm:ss"
    private fun getHourFormat(strDay: String) : String{
        // Offsets fit getDate's pattern: HH sits at 13..14 and mm at 16..17. For example,
        // "dd/MM/yyyy | 09:07:30" gives "09" and "07", and the result is "9:07".
        var hour = strDay.substring(13, 15)
        // Only the leading zero of the hour is dropped; "10" stays as it is.
        if (hour.startsWith("0")) {
            hour = hour[1].toString()
        }
        val minutes = strDay.substring(16, 18)
        Log.e("hour", strDay.substring(13, 15))
        Log.e("minutes", strDay.substring(16, 18))
        return "$hour:$minutes"
    }

    private fun setAlarm() {
        val alarmIntent = Intent(this, MyAlarmReceiver::class.java)
        // The id is also the PendingIntent request code below, so each item gets its own broadcast
        // and a later one for the same id can match it.
        alarmIntent.putExtra("todo", currentTodo!!.id)
        // The message is the task text, the deadline label and the due time in H:mm form.
        alarmIntent.putExtra("todoItem",currentTodo!!.toDo + getString(R.string.deadline)+getHourFormat(getDate(currentTodo!!.timeAlarm)))
        alarmIntent.putExtra("mili", currentTodo!!.timeAlarm)
        alarmIntent.putExtra("isRepeat", currentTodo!!.repeat)
        pendingIntent = PendingIntent.getBroadcast(
            this, currentTodo!!.id,
            alarmIntent, AlarmUtils.getFlags()
        )
        AlarmUtils.setAlarmManger(this,currentTodo!!.timeAlarm, pendingIntent)
    }

    private fun updateData() {
        binding.etNewTodo.setText(currentTodo?.toDo)
        var timeAlarm : Long = System.currentTimeMillis()
        checkUpdate = false
        currentTodo?.let {
            checkUpdate = true
            binding.tvTitleTodoDetail.setText(R.string.update_todo)
            timeAlarm = it.timeAlarm
            // The label is only set to the repeat text when repeat is 1; otherwise the layout's
            // default text stays. That label is later the only source of the repeat flag.
            if (it.repeat == 1){
                binding.tvRepeat.text = getString(R.string.repeat)
            }
        }?: run {
            // A new item defaults to one hour after now (3,600,000 ms).
            timeAlarm += 3600000L
        }

        myCalendar!!.setTimeInMillis(timeAlarm)
        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
        binding.tvCalendar.text = dateFormat.format(myCalendar!!.time)
        binding.tvTime.text = getHourFormat(getDate(myCalendar!!.timeInMillis))
    }

    private fun getDate(milliSeconds: Long): String {
        // Create a DateFormatter object for displaying date in specified format.
        val formatter = SimpleDateFormat("dd/MM/yyyy | HH:mm:ss", Locale.getDefault())

        Log.e("aferFormat", formatter.format(milliSeconds))
        return formatter.format(milliSeconds)
    }

    private suspend fun insertTodo() {
        val todoItemDao = TodoItemDatabase.getInstance(application).todoItemDao()
        // Repeat state lives in the label text: 1 only if it exactly equals the repeat string.
        val isRepeat = if (binding.tvRepeat.text.toString().compareTo(getString(R.string.repeat)) == 0) 1 else 0
        // Id 0 is passed here; the id returned by the DAO insert replaces it on the next line,
        // before setAlarm uses it.
        currentTodo = TodoItem(
            0,
            binding.etNewTodo.text.toString(),
            myCalendar!!.timeInMillis,
            isRepeat,
            0
        )
        currentTodo!!.id = todoItemDao.insertTodoItem(currentTodo!!).toInt()
        currentTodo!!.timeAlarm = myCalendar!!.timeInMillis
        // Plain string event; subscribers on the default bus match it by this exact text.
        EventBus.getDefault().post("EVENT_BUS_UPDATE_TODO")
        Log.e("time alarm", "${currentTodo!!.timeAlarm}")
        setAlarm()
        // This runs on the IO dispatcher, so the toast is switched to the main thread.
        withContext(Dispatchers.Main) {
            Toast.makeText(this@TodoDetailActivity, getString(R.string.add_successful), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setEvent() {
        binding.layoutDate.setOnClickListener { onDayClicked() }
        binding.layoutTime.setOnClickListener { onHoursClicked() }
        binding.layoutSelectRepeat.setOnClickListener { showDialogSelectRepeat() }

        binding.btnSave.setOnClickListener {
            if (dataModify()){
                // One save per screen: a second tap before the ad closes it would insert again.
                binding.btnSave.isEnabled = false
                CoroutineScope(Dispatchers.IO).launch {
                    insertOrUpdate()
                }
                // Runs alongside the database coroutine; finishing the screen is left to the ad
                // callbacks.
                showInter()
            }
        }
        binding.imgBack.setOnClickListener { finish() }
    }

    private fun showInter() {
        Ads.getInstance().forceShowInterstitial(
            this,
            AdsUtil.getInterstitialAds("INTER_TODO_LIST"),
            object : AdCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    finish()
                }

                override fun onAdFailedToShow(adError: AdError) {
                    super.onAdFailedToShow(adError)
                    finish()
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    // Clears the stored ad for this key once it has been shown.
                    AdsUtil.setInterstitialAds("INTER_TODO_LIST", null)
                }
            })
    }

    private fun showDialogSelectRepeat() {
        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.repeat_selection_dialog, null)
        builder.setView(dialogView)

        val dialog = builder.create()

        val btnSave = dialogView.findViewById<TextView>(R.id.btnSave)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btnCancel)
        val rbNoRepeat = dialogView.findViewById<RadioButton>(R.id.rbNoRepeat)
        // Each time the dialog opens it starts on "no repeat", whatever the current label says.
        rbNoRepeat.isChecked = true
        btnSave.setOnClickListener {
            // Xử lý sự kiện khi người dùng nhấn Save
            if (rbNoRepeat.isChecked) {
                binding.tvRepeat.text = getString(R.string.no_repeat)
            } else {
                binding.tvRepeat.text = getString(R.string.repeat)
            }
            dialog.dismiss()
        }

        btnCancel.setOnClickListener {
            // Xử lý sự kiện khi người dùng nhấn Cancel
            dialog.dismiss()
        }

        // A transparent window background lets the dialog layout's own background show at the
        // window edge.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun dataModify(): Boolean {
        var result = true
        // Blank task text blocks the save and shows a hint; whitespace-only text still passes this
        // check.
        if(TextUtils.isEmpty(binding.etNewTodo.text.toString())) {
            Toast.makeText(this, getString(R.string.please_input_your_task), Toast.LENGTH_SHORT).show()
            result = false
        }
        return result
    }

    suspend fun insertOrUpdate(){
        if (!checkUpdate) {
            insertTodo()
        } else {
            updateTodo()
        }
    }

    private suspend fun updateTodo() {
        val todoItemDao = TodoItemDatabase.getInstance(application).todoItemDao()
        val isRepeat = if (binding.tvRepeat.text.toString().compareTo(getString(R.string.repeat)) == 0) 1 else 0
        // Keeps the existing id so the DAO update matches the same row; the other fields come from
        // the form.
        currentTodo = TodoItem(
                currentTodo!!.id,
                binding.etNewTodo.text.toString(),
                myCalendar!!.timeInMillis,
                isRepeat,
                0
            )
        todoItemDao.updateTodoItem(currentTodo!!)
        EventBus.getDefault().post("EVENT_BUS_UPDATE_TODO")
        // The old alarm for this id is cancelled before a new one is set for the new time.
        AlarmUtils.cancelAlarm(this, currentTodo!!.id)
        setAlarm()
        withContext(Dispatchers.Main) {
            Toast.makeText(this@TodoDetailActivity, getString(R.string.update_successful), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onDayClicked() {
        val dateListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth -> updateDay(year, monthOfYear, dayOfMonth) }
        // Opens on the date already in myCalendar; Calendar.MONTH is zero-based, the same as the
        // picker, so it is passed without change.
        var dialog = DatePickerDialog(
            this, R.style.TimePickerTheme,
            dateListener,
            myCalendar!!.get(Calendar.YEAR),
            myCalendar!!.get(Calendar.MONTH),
            myCalendar!!.get(Calendar.DAY_OF_MONTH)
        )
        // Days before today cannot be picked, but a time earlier today still can.
        dialog.datePicker.setMinDate(System.currentTimeMillis())
        dialog.setOnDismissListener {
        }
        dialog.show()
    }

    private fun onHoursClicked() {
        val hoursListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
            updateHours(hourOfDay,minute)
        }
        val dialog = TimePickerDialog(
            this, R.style.TimePickerTheme,
            hoursListener,
            myCalendar!!.get(Calendar.HOUR_OF_DAY),
            myCalendar!!.get(Calendar.MINUTE),
            true
        )
        dialog.setOnDismissListener {
        }
        dialog.show()
    }

    private fun updateDay(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Only the date fields change, so the hour and minute picked earlier are kept.
        myCalendar?:return
        myCalendar?.set(Calendar.YEAR, year)
        myCalendar?.set(Calendar.MONTH, monthOfYear)
        myCalendar?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
        binding.tvCalendar.text = dateFormat.format(myCalendar?.time)
    }

    private fun updateHours(hourOfDay: Int, minute: Int) {
        myCalendar?:return
        // Seconds and milliseconds stay as they were, so the alarm keeps the seconds of the
        // starting time.
        myCalendar?.set(Calendar.HOUR_OF_DAY, hourOfDay)
        myCalendar?.set(Calendar.MINUTE, minute)
        val dateFormat = SimpleDateFormat("HH:mm")
        val currentDateTime = dateFormat.format(myCalendar?.time)
        // A time already in the past is shown in one color and a future time in another. Only this
        // handler recolors the text, so changing the day does not update it.
        if (myCalendar!!.timeInMillis < Calendar.getInstance().timeInMillis) {
            binding.tvTime.setTextColor(Color.parseColor("#FF3B3B"))
        } else {
            binding.tvTime.setTextColor(Color.parseColor("#2E91F6"))
        }
        binding.tvTime.text = currentDateTime
    }
}
