/*
 * Lets the user enter or edit a money transaction and saves it to the local database. The amount
 * is typed on a calculator keypad inside a sliding-up panel, and the screen also holds a date, a
 * time, a category and a description. onCreate reads an optional serialized Transaction from the
 * intent; when one is present, updateData fills every field from it once, and saving replaces that
 * row. Keypad buttons go through updateDisplay, addSymbol and backspaceButton, which edit
 * tvCalculateView at the cursor and then call updateResultDisplay to evaluate it into tvResult.
 * myCalendar holds the chosen date and time shared by the pickers, the labels and the save
 * handler, and a string event on the event bus reloads the category.
 */
package com.tools.calculator.ui.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.tools.calculator.R
import com.tools.calculator.databinding.ActivityCreateNewTransactionBinding
import com.tools.calculator.db.TodoItemDatabase
import com.tools.calculator.model.Category
import com.tools.calculator.model.Transaction
import com.tools.calculator.sharepreference.MyPreferences
import com.tools.calculator.util.Calculator
import com.tools.calculator.util.CategoryUtil
import com.tools.calculator.util.Expression
import com.tools.calculator.util.NumberFormatter
import com.tools.calculator.util.division_by_0
import com.tools.calculator.util.domain_error
import com.tools.calculator.util.syntax_error

import io.sad.monster.ads.Ads
import io.sad.monster.callback.AdCallback
import io.sad.monster.util.AdsUtil

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateNewTransactionActivity : AppCompatActivity(), SlidingUpPanelLayout.PanelSlideListener {
    /**
     * When true, the next digit or separator key starts a new expression instead of inserting at
     * the cursor, and backspace treats the cursor as being at the end; updateDisplay clears it
     * after use.
     */
    private var isEqualLastAction =false
    private lateinit var view: View

    /**
     * Decimal separator of the default locale, such as "," or "."; it picks the dot key's image,
     * is what that key inserts, and blocks operators placed next to it in addSymbol.
     */
    val decimalSeparatorSymbol = DecimalFormatSymbols.getInstance().decimalSeparator.toString()
    private val groupingSeparatorSymbol = DecimalFormatSymbols.getInstance().groupingSeparator.toString()
    /**
     * Passed to every Calculator().evaluate call; nothing here changes it.
     */
    private var isDegreeModeActivated = true
    /**
     * Matches any of the four operators; updateResultDisplay evaluates only when the expression
     * contains one and otherwise copies the text unchanged.
     */
    val regex = "[+\\-×÷]".toRegex()

    /**
     * Created in onCreate before any other use; the pickers edit its fields, the labels are
     * printed from it and its timeInMillis becomes the saved time.
     */
    private var myCalendar : Calendar? = null
    /**
     * Category used when saving: taken from the transaction being edited, from the stored recent
     * category id, or from the default category.
     */
    var selectedCategory : Category? = null
    /**
     * Non-null only when editing; its values prefill the screen and its row is deleted when the
     * new row is saved.
     */
    var transaction : Transaction? = null
    /**
     * Makes the transaction prefill run only on the first updateData call, so later category
     * events do not overwrite what the user changed.
     */
    private var isFirstUpdate = true
    lateinit var binding : ActivityCreateNewTransactionBinding
    /**
     * Mirrors the stored first-use flag for the keypad hint; refreshed by
     * checkFirstSetOnClickUseNumberboard.
     */
    private var isFirstUseNumberBoard = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateNewTransactionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        view = binding.root
        // Needs the binding set above, since it shows or hides the hint view.
        checkFirstSetOnClickUseNumberboard()
        // Must be set before updateData, which reads it with !!.
        myCalendar = Calendar.getInstance()
        // Read before updateData so the edit branch can run on its first call.
        transaction = intent.getSerializableExtra("transaction") as Transaction?
        updateData()
        setClickEvent()
        // From here until onDestroy, string events reach onEventBusUpdate.
        EventBus.getDefault().register(this)
        // Preloads the interstitial that showInter displays after a save.
        AdsUtil.loadAdInterstitial(this, "INTER_MONEY")
        // The activity itself listens, so the first panel slide can hide the keypad hint.
        binding.slidingLayout.addPanelSlideListener(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread, so updateData may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusUpdate(event: String) {
        if(TextUtils.isEmpty(event)){
            return
        }
        // Only this exact string reloads data. Because isFirstUpdate is false by then, the else
        // branch of updateData runs and the category is read again from preferences.
        if (event == "EVENT_BUS_SELECT_CATEGORY") {
            Log.e("OK", "Done")
            updateData()
        }

    }

    /**
     * Fills the date, time and category labels. On the first call while editing it defers to
     * updateDataByCurrentTransaction. Otherwise it prints myCalendar and loads the category whose
     * id is stored in preferences, with -1 meaning none is stored, in which case the default
     * category is used.
     */
    private fun updateData() {
        // update btn dot image
        binding.btnDot.setImageResource(if (decimalSeparatorSymbol == ",") R.drawable.comma else R.drawable.dot)
        if(transaction != null && isFirstUpdate){
            updateDataByCurrentTransaction()
            isFirstUpdate = false
        }else{
            //updateCalendar
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
            val sdDate: String = simpleDateFormat.format(myCalendar!!.time)
            binding.tvCalendar.text = sdDate

            //update time
            val day = getDate(myCalendar!!.timeInMillis)
            binding.tvTime.text = getHourFormat(day)

            //update selected Category
            val categoryId = MyPreferences(this).getPrefNearlyCategory(this)
            if (categoryId != -1) {
                val categoryDao = TodoItemDatabase.getInstance(applicationContext).categoryDao()
                // The database read runs on the IO dispatcher; the label is set back on the main
                // thread, and only when the loaded category's id is not -1.
                lifecycleScope.launch(Dispatchers.IO) {
                    selectedCategory = categoryDao.getCategoryById(categoryId)
                    if (selectedCategory!!.id != -1) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            binding.tvCategory.text = selectedCategory!!.name
                        }
                    }

                }
            } else {
                lifecycleScope.launch(Dispatchers.Main) {
                    selectedCategory = CategoryUtil.getDefaultCategory(this@CreateNewTransactionActivity)
                    binding.tvCategory.text = selectedCategory!!.name
                }
            }
        }


    }

    /**
     * Prefills every field from the transaction being edited. The category is the default one with
     * its name, icon, color and type overwritten from the transaction, so its id stays the default
     * category's id, which is later sent to the category screen as currentId.
     */
    private fun updateDataByCurrentTransaction() {
        selectedCategory = CategoryUtil.getDefaultCategory(this)
        selectedCategory!!.name = transaction!!.categoryName
        selectedCategory!!.icon = transaction!!.categoryIcon
        selectedCategory!!.color = transaction!!.categoryColor
        selectedCategory!!.type = transaction!!.categoryType
        binding.tvTopBarTitle.text = this@CreateNewTransactionActivity.getString(R.string.edit_transaction)
        // Moving the calendar to the saved time makes the pickers open on it and keeps that time
        // if the user changes nothing.
        myCalendar!!.timeInMillis = transaction!!.time
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        val sdDate: String = simpleDateFormat.format(myCalendar!!.time)
        binding.tvCalendar.text = sdDate

        //update time
        val day = getDate(myCalendar!!.timeInMillis)
        binding.tvTime.text = getHourFormat(day)
        binding.tvCategory.text = transaction!!.categoryName
        // At most one fraction digit is printed: 12.34 becomes "12.3" and 12.0 becomes "12".
        val df = DecimalFormat("###.#")
        val result = df.format(transaction!!.value)
        // Only tvResult is filled and tvCalculateView stays empty, which is why the save handler
        // falls back to transaction.value.
        binding.tvResult.setText(NumberFormatter.format(result))
        binding.etDesciption.setText(transaction!!.description.toString())
    }

    /**
     * Last color state applied; it starts false, so a first call with false leaves the layout's
     * colors as they are.
     */
    private var errorStatusOld: Boolean = false


    /**
     * Recolors both text views only when the status differs from errorStatusOld, so repeated calls
     * with the same status do nothing.
     */
    private fun setErrorColor(errorStatus: Boolean) {
        if (errorStatus != errorStatusOld) {
            if (errorStatus) {
                with(binding) {
                    tvCalculateView.setTextColor(ContextCompat.getColor(this@CreateNewTransactionActivity, R.color.calculation_error_color))
                    tvResult.setTextColor(ContextCompat.getColor(this@CreateNewTransactionActivity, R.color.calculation_error_color))
                }

            } else {
                with(binding) {
                    tvCalculateView.setTextColor(ContextCompat.getColor(this@CreateNewTransactionActivity, R.color.mn_no_tran_color))
                    tvResult.setTextColor(ContextCompat.getColor(this@CreateNewTransactionActivity, R.color.mn_main_color_blue))
                }
            }
            errorStatusOld = errorStatus
        }
    }


    /**
     * Rounds to 12 decimal places with half-even rounding, removing binary noise: 0.1 + 0.2
     * evaluates to 0.30000000000000004, which comes back as 0.3. NaN and infinity are returned
     * unchanged because BigDecimal cannot hold them.
     */
    private fun roundResult(result: Double): Double{
        if(result.isNaN() || result.isInfinite() ){
            return result
        }
        val bd = BigDecimal(result)
        val bdResult = bd.setScale(12, RoundingMode.HALF_EVEN)
        return bdResult.toDouble()
    }

    /**
     * Vibrate as soon as a button is hit, if vibration is enabled
     */
    fun keyVibration(view: View) {
        val isVibrationEnable = MyPreferences(this).vibrationMode
        // Haptic feedback is skipped below API 27 (O_MR1) even when the setting is on.
        if(isVibrationEnable  && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        }
    }

    /**
     * This method will get the date
     *
     * @param milliSeconds long
     * @return dateFormat
     */
    private fun getDate(milliSeconds: Long): String {
        // The pattern fixes positions: the hour sits at indices 13-14 and the minutes at 16-17,
        // which getHourFormat relies on.
        val formatter = SimpleDateFormat("dd/MM/yyyy | HH:mm:ss", Locale.getDefault())
        Log.e("aferFormat", formatter.format(milliSeconds))
        return formatter.format(milliSeconds)
    }

    private fun getHourFormat(strDay: String): String{
        // For "dd/MM/yyyy | 09:07:30" this takes "09", shortens it to "9" and returns "9:07";
        // updateHours instead prints "09:07" with the HH:mm pattern.
        val hour = strDay.substring(13, 15)
        // drop the leading zero of the hour
        val shortHour = if (hour.startsWith("0")) hour[1].toString() else hour
        val minutes = strDay.substring(16, 18)
        Log.e("hour", hour)
        Log.e("minutes", minutes)
        return "$shortHour:$minutes"
    }

    private fun setClickEvent() {
        binding.imgBack.setOnClickListener {
            this.onBackPressed()
        }
        // An empty result only shows a toast. Otherwise a new Transaction with id 0 is built from
        // the chosen value, myCalendar, selectedCategory and the description.
        binding.btnAddNewTransaction.setOnClickListener {
            Log.e("AddNewFlow", "1")
            if(binding.tvResult.text.toString().compareTo("") == 0){
                Toast.makeText(this, getString(R.string.cant_calculate), Toast.LENGTH_SHORT).show()
            }else{
                // A result of exactly "0" saves 0.0. Otherwise the expression is evaluated again
                // and stored as an absolute value, so "5-8" saves 3.0. An empty expression means
                // an edited transaction whose amount was not retyped, and its stored value is
                // reused.
                val value = if(binding.tvResult.text.toString() == "0"){
                    0.0
                }else{
                    if(binding.tvCalculateView.text.toString() != ""){
                        val trimmedTextExpression = Expression().getCleanExpression(binding.tvCalculateView.text.toString())
                        val value = roundResult(Calculator().evaluate(trimmedTextExpression, isDegreeModeActivated))
                        Math.abs(value)
                    }else{
                        transaction!!.value
                    }
                }
                val newTransaction = Transaction(
                    0,
                    value,
                    myCalendar!!.timeInMillis,
                    selectedCategory!!.name,
                    selectedCategory!!.icon,
                    selectedCategory!!.color,
                    selectedCategory!!.type,
                    binding.etDesciption.text.toString()
                )
                Log.e("AddNewFlow", "2")
                // saveTransaction updates an edited row or inserts a new one on the IO dispatcher,
                // then posts the event and shows the ad on the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    saveTransaction(newTransaction)
                }
            }
        }
        // Sends the current id and type to the category screen, or -1 when no category is set yet.
        // No result is requested; updateData reloads the category when the select-category event
        // arrives.
        binding.layoutCategory.setOnClickListener {
            val intent = Intent(this, SelectCategoryActivity::class.java)
            if(selectedCategory != null){
                intent.putExtra("currentId", selectedCategory!!.id)
                intent.putExtra("currentType", selectedCategory!!.type)
            }else{
                intent.putExtra("currentId", -1)
            }
            startActivity(intent)
        }
        binding.layoutDate.setOnClickListener {
            onDayClicked()
        }
        binding.layoutTime.setOnClickListener {
            onHoursClicked()
        }
        // Tapping the amount area or the drag handle opens the keypad panel.
        binding.layoutCalculateView.setOnClickListener {
            binding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        }
        binding.dragView.setOnClickListener {
            binding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        }

        // keyboard buttons
        binding.btn0.setOnClickListener {
            updateDisplay(view, getString(R.string.zero))
        }
        binding.btn1.setOnClickListener {
            updateDisplay(view, getString(R.string.one))
        }
        binding.btn2.setOnClickListener {
            updateDisplay(view, getString(R.string.two))
        }
        binding.btn3.setOnClickListener {
            updateDisplay(view, getString(R.string.three))
        }
        binding.btn4.setOnClickListener {
            updateDisplay(view, getString(R.string.four))
        }
        binding.btn5.setOnClickListener {
            updateDisplay(view, getString(R.string.five))
        }
        binding.btn6.setOnClickListener {
            updateDisplay(view, getString(R.string.six))
        }
        binding.btn7.setOnClickListener {
            updateDisplay(view, getString(R.string.seven))
        }
        binding.btn8.setOnClickListener {
            updateDisplay(view, getString(R.string.eight))
        }
        binding.btn9.setOnClickListener {
            updateDisplay(view, getString(R.string.nine))
        }
        binding.btnAdd.setOnClickListener {
            addSymbol(view, "+")
        }
        binding.btnMinus.setOnClickListener {
            addSymbol(view, "-")
        }
        binding.btnMultiply.setOnClickListener {
            addSymbol(view, "×")
        }
        binding.btnDivide.setOnClickListener {
            addSymbol(view, "÷")
        }
        binding.btnDelete.setOnClickListener {
            backspaceButton(view)
        }
        binding.btnDot.setOnClickListener {
            updateDisplay(view, decimalSeparatorSymbol)
        }
    }

    fun showInter(){
        // Shows the preloaded interstitial. The cached entry is set to null once the ad is on
        // screen, and closing the ad finishes the activity.
        Ads.getInstance().forceShowInterstitial(
            this, AdsUtil.getInterstitialAds("INTER_MONEY"),
            object : AdCallback() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    this@CreateNewTransactionActivity.finish()
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    AdsUtil.setInterstitialAds("INTER_MONEY", null)
                }
            }
        )
    }

    /**
     * Opens a date picker seeded from myCalendar. Calendar.MONTH is zero-based, the same as the
     * picker's month, so no offset is applied either way.
     */
    private fun onDayClicked() {
        val date =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                updateDay(
                    year,
                    monthOfYear,
                    dayOfMonth
                )
            }
        val year = myCalendar!![Calendar.YEAR]
        val month = myCalendar!![Calendar.MONTH]
        val day = myCalendar!![Calendar.DAY_OF_MONTH]
        val dialog = DatePickerDialog(
            this,
            R.style.TimePickerTheme,
            date,
            year,
            month,
            day
        )
        dialog.setOnDismissListener { }
        dialog.show()
    }

    /**
     * Time picker in 24-hour mode, seeded with myCalendar's hour and minute.
     */
    private fun onHoursClicked() {
        val time = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            updateHours(
                hourOfDay,
                minute
            )
        }
        val hour = myCalendar!![Calendar.HOUR_OF_DAY]
        val minute = myCalendar!![Calendar.MINUTE]
        val dialog = TimePickerDialog(
            this,
            R.style.TimePickerTheme,
            time,
            hour,
            minute,
            true
        )
        dialog.setOnDismissListener { }
        dialog.show()
    }

    /**
     * Changes only the year, month and day, keeping the hour and minute already chosen, then
     * reprints the date label.
     */
    private fun updateDay(
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        if(myCalendar == null)return
        val myCalendar = myCalendar!!
        myCalendar[Calendar.YEAR] = year
        myCalendar[Calendar.MONTH] = monthOfYear
        myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        //update calendar
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        val sdDate = simpleDateFormat.format(myCalendar.time)
        binding.tvCalendar.text = sdDate
    }

    /**
     * Changes only the hour and minute; seconds and milliseconds stay as they were in myCalendar
     * and so are part of the saved time.
     */
    private fun updateHours(hourOfDay: Int, minute: Int) {
        if(myCalendar == null)return
        val myCalendar = myCalendar!!
        myCalendar[Calendar.HOUR_OF_DAY] = hourOfDay
        myCalendar[Calendar.MINUTE] = minute
        //update time
        val simpleDateFormat = SimpleDateFormat("HH:mm")
        val sdDate = simpleDateFormat.format(myCalendar.time)
        binding.tvTime.text = sdDate
    }

    /**
     * Back first collapses an expanded or anchored keypad panel; only a second press leaves the
     * screen.
     */
    override fun onBackPressed() {
        if (binding.slidingLayout != null &&
            (binding.slidingLayout.panelState == SlidingUpPanelLayout.PanelState.EXPANDED || binding.slidingLayout.panelState == SlidingUpPanelLayout.PanelState.ANCHORED)
        ) {
            binding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Inserts value at the cursor. After an equals action a digit or separator starts a fresh
     * expression, while any other key just moves the cursor to the end.
     */
    private fun updateDisplay(view: View, value: String) {
        if (isEqualLastAction) {
            val allSymbolsPattern = ("0123456789" + decimalSeparatorSymbol).toCharArray().map { it.toString() }
            if(allSymbolsPattern.contains(value)){
                binding.tvCalculateView.setText("")
            }else{
                binding.tvCalculateView.setSelection(binding.tvCalculateView.text.length)
            }
            isEqualLastAction = false
        }
        if (!binding.tvCalculateView.isCursorVisible) {
            binding.tvCalculateView.isCursorVisible = true
        }
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Main) {
                keyVibration(view)
            }

            // Update text view calculating
            val workingTextBeforeChange = binding.tvCalculateView.text.toString()
            val valueStart = binding.tvCalculateView.selectionStart
            var workingTextStart = workingTextBeforeChange.substring(0, valueStart)
            var workingTextEnd = workingTextBeforeChange.substring(valueStart)
            val workingTextAfterChanged = workingTextStart + value + workingTextEnd

            val newText = NumberFormatter.format(workingTextAfterChanged)
            withContext(Dispatchers.Main) {
                binding.tvCalculateView.setText(newText)
                // keep the cursor right after the inserted value
                val newPosition = newText.length - workingTextEnd.length
                // Measuring from the end stays correct when reformatting changes the number of
                // grouping separators before the cursor. For example, if "1234" plus a 5 at the
                // end comes back as "12,345", the tail is empty and the cursor goes to 6. Negative
                // positions are clamped to 0.
                binding.tvCalculateView.setSelection(if (newPosition > 0) newPosition else 0)
                // The result is refreshed after every insertion.
                updateResultDisplay()
            }
        }
    }

    /**
     * Evaluates tvCalculateView into tvResult. With no operator the text is copied as is.
     * Otherwise the expression is cleaned and evaluated, and a NaN or infinite result only
     * switches to error colors, leaving tvResult's previous text in place.
     */
    fun updateResultDisplay() {
        if (!regex.containsMatchIn(binding.tvCalculateView.text.toString())) {
            binding.tvResult.setText(binding.tvCalculateView.text.toString())
            setErrorColor(false)
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            setErrorColor(false)
            val textWatchingTrimmed = binding.tvCalculateView.text.toString()
            if (textWatchingTrimmed != "") {
                // if calculation isn't empty then compute and get result, update result_view
                division_by_0 = false
                domain_error = false
                syntax_error = false
                val trimmedTextExpression = Expression().getCleanExpression(binding.tvCalculateView.text.toString())
                var result = Calculator().evaluate(trimmedTextExpression, isDegreeModeActivated)
                if(result.isNaN() || result.isInfinite()){
                    withContext(Dispatchers.Main) {
                        setErrorColor(true)
                    }
                }else{
                    result = roundResult(result) // round to 12 decimal places
                    // Double.toString always uses ".", so it is swapped for the formatter's
                    // separator before grouping.
                    var stringFormatResult = NumberFormatter.format(result.toString().replace(".", NumberFormatter.decimalSeparatorSymbol)) // make it look decent
                    if (result == -0.0) result = 0.0 // don't give -0 edge case

                    // whole numbers are shown without decimals
                    if(result * 10 % 10 == 0.0){
                        // A result with no first decimal digit counts as whole: 12.0 gives 120 %
                        // 10 = 0 and prints "12". Because this string is rebuilt from result, a
                        // -0.0 already turned into 0.0 prints "0".
                        stringFormatResult = String.format("%.0f", result)

                        stringFormatResult = NumberFormatter.format(stringFormatResult) // make it look decent

                        withContext(Dispatchers.Main) {
                            binding.tvResult.setText(stringFormatResult)
                        }
                    }else{
                        // this is when the result is not whole
                        withContext(Dispatchers.Main) {
                            binding.tvResult.setText(stringFormatResult)
                        }
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    binding.tvResult.setText("")
                }
            }
        }
    }

    /**
     * This method is used to check dupe symbols when button is pressed
     *
     * @param view View
     * @param currentSymbol String
     */
    private fun addSymbol(view: View, currentSymbol: String) {
        // doneWithoutUpdate marks cases handled here, either refused or edited in place, so
        // updateDisplay is skipped; updateResultDisplay still runs at the end.
        var doneWithoutUpdate = false
        val lengthOfWorking = binding.tvCalculateView.text.length

        if (lengthOfWorking > 0) {
            val lastPosition = binding.tvCalculateView.selectionStart
            val currentPosition = lastPosition
            // frontSymbol is the character after the cursor and lastSymbol the one before it; "0"
            // stands in when the cursor is at either end.
            val positionStatusOfFront = lengthOfWorking - currentPosition > 0

            val frontSymbol = if (positionStatusOfFront) {
                binding.tvCalculateView.text[currentPosition].toString()
            } else {
                "0"
            }

            val lastSymbol = if (lastPosition > 0) {
                binding.tvCalculateView.text[lastPosition - 1].toString()
            } else {
                "0"
            }

            // Refused cases are the same operator on either side of the cursor, a position beside
            // the decimal separator or right after √, and a position after "(" for anything but
            // "-". && binds tighter than ||, so the "(" test applies only to a non-minus symbol.
            if (currentSymbol == lastSymbol || currentSymbol == frontSymbol || lastSymbol == "√" || lastSymbol == decimalSeparatorSymbol
                || frontSymbol == decimalSeparatorSymbol || lastSymbol == "(" && currentSymbol != "-"
            ) {
                //Do not update
                keyVibration(view)
                doneWithoutUpdate = true
            } else if (lastSymbol.matches("[+\\-÷×^]".toRegex())) {
                keyVibration(view)
                //clear at pos-1 if pos-1 is symbol and update display**
                val beginningSliceSB = binding.tvCalculateView.text.subSequence(0, lastPosition - 1).toString()
                val endingSliceSB = binding.tvCalculateView.text.subSequence(currentPosition, lengthOfWorking).toString()
                doneWithoutUpdate = true
                if (currentSymbol == "-") {
                    if ("+-".contains(lastSymbol)) {
                        //if last == + or -, replace with -
                        binding.tvCalculateView.setText(beginningSliceSB + currentSymbol + endingSliceSB)
                        binding.tvCalculateView.setSelection(lastPosition)
                    } else {
                        //otherwise add -
                        binding.tvCalculateView.setText(beginningSliceSB + lastSymbol + currentSymbol + endingSliceSB)
                        binding.tvCalculateView.setSelection(lastPosition + 1)
                    }
                } else if (lastPosition > 1 && binding.tvCalculateView.text[lastPosition - 2] != '(') {
                    //overwrite the last operator unless it starts the expression or follows '('
                    binding.tvCalculateView.setText(beginningSliceSB + currentSymbol + endingSliceSB)
                    binding.tvCalculateView.setSelection(lastPosition)
                } else if (currentSymbol == "+") {
                    //directly remove instead of replacing with +
                    binding.tvCalculateView.setText(beginningSliceSB + endingSliceSB)
                    binding.tvCalculateView.setSelection(lastPosition - 1)
                }
            } else if (frontSymbol.matches("[+\\-÷×^%!]".toRegex()) && currentSymbol != "%") {
                keyVibration(view)
                //clear at pos if pos is symbol update display and move to next position
                val beginningSliceSB = binding.tvCalculateView.text.subSequence(0, currentPosition).toString()
                val endingSliceSB = binding.tvCalculateView.text.subSequence(currentPosition + 1, lengthOfWorking).toString()
                doneWithoutUpdate = true
                if (currentPosition > 0 && lastSymbol != "(") {
                    //don't add operator if no expression
                    binding.tvCalculateView.setText(beginningSliceSB + currentSymbol + endingSliceSB)
                    binding.tvCalculateView.setSelection(currentPosition + 1)
                } else if (currentSymbol == "+") {
                    //directly remove instead of replacing with +
                    binding.tvCalculateView.setText(beginningSliceSB + endingSliceSB)
                }
            } else if (currentPosition <= 0 && (frontSymbol == "0" || currentSymbol != "-")) {
                //don't add operator if no expression unless it's negative
                doneWithoutUpdate = true
                // With the cursor at the start, any operator but "-" is refused, and "-" is
                // refused too when the text begins with "0", because frontSymbol then equals "0".
                keyVibration(view)
            }
        } else if (currentSymbol == "-") {
            // Empty text accepts only "-" as a leading sign; other operators just vibrate.
            updateDisplay(view, currentSymbol)
            return
        } else {
            keyVibration(view)
            return
        }

        // Accepted symbols are inserted like any other key.
        if (!doneWithoutUpdate) {
            updateDisplay(view, currentSymbol)
        }
        updateResultDisplay()
    }

    /**
     * Deletes the character before the cursor, or a whole function name such as "sin(" in one
     * step, then reformats the text and places the cursor.
     */
    fun backspaceButton(view: View) {
        keyVibration(view)
        var currentPosition = binding.tvCalculateView.selectionStart
        val lengthOfWorking = binding.tvCalculateView.text.length

        if (isEqualLastAction) {
            //if the last action was equals, popping works slightly differently
            currentPosition = lengthOfWorking
        }

        // Nothing to delete if position is 0 or working is of len 0, only update result
        if (currentPosition == 0 || lengthOfWorking == 0) {
            updateResultDisplay()
            return
        }

        // Generate a list of functions that need 2 pops
        var backspaceLevel = 0
        var replacedWorkingString = ""
        var popped = false
        // These tokens are removed whole. Setting backspaceLevel to the token length minus 1 moves
        // the cursor back over the full token: "sin(" with the cursor at 4 gives 4 - 1 + 0 - 3 =
        // 0.
        var multiPopList = listOf(
            "cos⁻¹(", "sin⁻¹(",
            "tan⁻¹(", "cos(", "sin(", "tan(", "ln(", "log(", "exp(",
            "cosh⁻¹(", "sinh⁻¹(", "tanh⁻¹("
        )

        for (word in multiPopList) {
            //check for pops that need double pops at a time
            if (binding.tvCalculateView.text.subSequence(0, currentPosition).toString().endsWith(word)) {
                replacedWorkingString =
                    (binding.tvCalculateView.text.subSequence(0, currentPosition - word.length).toString() +
                            binding.tvCalculateView.text.subSequence(currentPosition, lengthOfWorking))
                backspaceLevel = word.length - 1
                popped = true
                break
            }
        }

        if (!popped) {
            //standard pop behaviour
            val replacedFormattedString = binding.tvCalculateView.text
                .subSequence(0, currentPosition).toString()
                .replace(groupingSeparatorSymbol, "")
            // Grouping separators before the cursor are stripped first and their count kept in
            // backspaceLevel, so the cursor later moves back past them too.
            backspaceLevel = (binding.tvCalculateView.text
                .subSequence(0, currentPosition).toString().length - replacedFormattedString.length)
            replacedWorkingString = replacedFormattedString.subSequence(0, replacedFormattedString.length-1).toString() +
                    binding.tvCalculateView.text.subSequence(currentPosition, lengthOfWorking)
        }

        val formattedWorkingString = NumberFormatter.format(replacedWorkingString)
        // numberGroupingDif counts separators the formatter adds back. With "," grouping, "1,234"
        // and the cursor at 5 strips to "1234" (level 1) and drops the 4 to "123". If "123" comes
        // back unchanged, the cursor goes to 5 - 1 + 0 - 1 = 3.
        var numberGroupingDif = formattedWorkingString.length - replacedWorkingString.length
        if (numberGroupingDif < 0) {
            numberGroupingDif = 0
        }
        binding.tvCalculateView.setText(formattedWorkingString)

        currentPosition = currentPosition - 1 + numberGroupingDif - backspaceLevel
        // Clamped at 0 so setSelection never gets a negative index.
        binding.tvCalculateView.setSelection(if (currentPosition > 0) currentPosition else 0)

        // Update result
        updateResultDisplay()
    }

    /**
     * Shows the keypad hint while the stored first-use flag is true and hides it otherwise.
     */
    private fun checkFirstSetOnClickUseNumberboard(){
        isFirstUseNumberBoard = MyPreferences(this).getPrefFirstUseNumberboard(this)
        if(isFirstUseNumberBoard){
            binding.tvFirstUseKeyboard.visibility = View.VISIBLE
        }else{
            if(binding.tvFirstUseKeyboard.visibility == View.VISIBLE){
                binding.tvFirstUseKeyboard.visibility = View.GONE
            }
        }
    }

    /**
     * The first slide of the panel stores the flag as false and hides the hint; later slides skip
     * this because isFirstUseNumberBoard has been refreshed to false.
     */
    override fun onPanelSlide(panel: View?, slideOffset: Float) {
        if(isFirstUseNumberBoard){
            MyPreferences(this).putPrefFirstUseNumberboard(this, false)
            checkFirstSetOnClickUseNumberboard()
        }
    }

    /**
     * Required by the listener interface and left empty.
     */
    override fun onPanelStateChanged(
        panel: View?,
        previousState: SlidingUpPanelLayout.PanelState?,
        newState: SlidingUpPanelLayout.PanelState?
    ) {

    }
}
