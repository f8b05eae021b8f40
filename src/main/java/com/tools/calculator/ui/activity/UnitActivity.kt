/*
 * Converts a number typed in the input field from one unit to another of a single kind (weight,
 * length or speed) and shows the result live. Keypad buttons and backspace edit the input text,
 * and a TextWatcher copies every change into editTextInputStateFlow. A collector on that flow
 * multiplies by the input unit's value and divides by the result unit's value, then emits into
 * editTextResultStateFlow, whose own collector writes the result field. Units are picked in
 * SelectUnitActivity through unitForResult, which stores a position into mList and restarts the
 * converting collector. mList, inputPosition and resultPosition are shared by every conversion, so
 * setUpView fills them through initData before any collector starts.
 */
package com.tools.calculator.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.tools.calculator.R
import com.tools.calculator.databinding.ActivityUnitBinding
import com.tools.calculator.model.UnitItem
import com.tools.calculator.sharepreference.MyPreferences
import com.tools.calculator.theme.Themes
import com.tools.calculator.util.NumberFormatter
import com.tools.calculator.util.RemoteConfigUtil
import com.tools.calculator.util.UnitUtils
import io.sad.monster.ads.Ads
import io.sad.monster.callback.AdCallback
import io.sad.monster.util.AdsUtil
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class UnitActivity : AppCompatActivity() {
    internal lateinit var binding: ActivityUnitBinding

    /**
     * Index into mList of the unit the typed number is in; set by initData and by the
     * unit-selection result.
     */
    internal var inputPosition = 0
    /**
     * When true, the next keypad key either clears the input (digit or separator) or moves the
     * cursor to the end, and backspace works from the end of the text.
     */
    private var isEqualLastAction = false
    internal var resultPosition = 0
    /**
     * Replaced as a whole by initData; inputPosition and resultPosition index into it, and each
     * UnitItem's value is the factor used in the conversion.
     */
    internal var mList: ArrayList<UnitItem> = arrayListOf()
    /**
     * Locale separators. The input is shown with them, and the conversion removes the grouping one
     * and maps the decimal one to "." before parsing, so in a locale with "," as decimal and "."
     * as grouping, "1.234,5" is read as 1234.5.
     */
    private val decimalSeparatorSymbol: String = DecimalFormatSymbols.getInstance().decimalSeparator.toString()
    private val groupingSeparatorSymbol: String = DecimalFormatSymbols.getInstance().groupingSeparator.toString()
    private val edtInput: EditText by lazy { binding.input }
    internal val edtResult: EditText by lazy { binding.resultDisplay }
    /**
     * Start as empty text; as StateFlows they drop a new value equal to the current one, so an
     * unchanged result is not written again.
     */
    internal val editTextInputStateFlow = MutableStateFlow("")
    internal val editTextResultStateFlow = MutableStateFlow("")
    private var mUnitType: String = TYPE_WEIGHT
    /**
     * Kept so a unit change can cancel this collector before starting a new one.
     */
    private var inputCollector: Job? = null


    /**
     * A result without RESULT_OK, without data or with a position outside mList is ignored, so the
     * indexing below cannot fail on the returned position.
     */
    private val unitForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }
        try {
            // A missing flag defaults to true, so the input unit is the one changed.
            val isEditTextInput = result.data?.getBooleanExtra(EXTRA_IS_EDITTEXT_INPUT, true)
            val position = result.data?.getIntExtra(EXTRA_POSITION, -1) ?: return@registerForActivityResult
            if (position < 0 || position >= mList.size) return@registerForActivityResult

            if (isEditTextInput == true) {
                inputPosition = position
                binding.tvInputUnit.text = mList[inputPosition].unit
            } else {
                resultPosition = position
                binding.tvResultUnit.text = mList[resultPosition].unit
            }
            edtInput.requestFocus()

            // Each accepted selection replaces the converting collector with a new one, which
            // converts the current input with the new unit at once.
            inputCollector?.cancel()
            inputCollector = lifecycleScope.launch(Dispatchers.Main) {
                editTextInputStateFlow.collect {
                    try {
                        val inputValue = it.replace(groupingSeparatorSymbol, "").replace(decimalSeparatorSymbol, ".").toDoubleOrNull() ?: 0.0
                        // With an input unit value of 1000 and a result unit value of 1, an input
                        // of 2 gives 2000.0, emitted as the Double's text "2000.0".
                        val result = inputValue * mList[inputPosition].value / mList[resultPosition].value
                        editTextResultStateFlow.emit(result.toString())
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is set before inflating, so the inflated views use it.
        val theme = Themes(this)
        theme.applyDayNightOverride()
        setTheme(theme.theme)

        binding = ActivityUnitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val unitType = intent.getStringExtra(EXTRA_UNIT_TYPE)
        // A missing unit type falls back to weight.
        mUnitType = unitType ?: TYPE_WEIGHT
        setUpView()
    }

    private fun initNative() {
        if (RemoteConfigUtil.isUseBannerUnitConvert()) {
            AdsUtil.addAdmobBanner(
                this,
                binding.nativeView,
                AdsUtil.getKeyBannerAd(this, "BANNER_WATER"),
                false
            )
        } else {
            AdsUtil.showNativeAds(
                this,
                "NATIVE_UNIT_CONVERT",
                binding.nativeView,
                R.layout.admob_native_small,
                R.layout.shimmer_native_small
            )
        }
    }

    private fun setUpView() {
        // Runs first because the title, unit labels and the converting collector all read mList
        // and the positions.
        initData()
        initNative()
        // Any other type leaves the title as it is in the layout.
        when (mUnitType) {
            TYPE_WEIGHT -> binding.tvName.text = getString(R.string.weight)
            TYPE_LENGTH -> binding.tvName.text = getString(R.string.length)
            TYPE_SPEED -> binding.tvName.text = getString(R.string.speed)
        }
        // Turns the input cursor back on whenever the input field sends an accessibility event.
        binding.input.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                if (binding.input.isCursorVisible.not()) {
                    binding.input.isCursorVisible = true
                }
            }
        }
        edtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Programmatic setText calls in clearButton, backspaceButton and updateDisplay
                // also pass through here, so they trigger a new conversion too.
                editTextInputStateFlow.value = s.toString()
            }
        })

        // Every edit of the input field goes through editTextInputStateFlow. This collector
        // recomputes the result from the text without grouping and with "." as the decimal
        // separator, and a text that does not parse counts as 0.0.
        inputCollector = lifecycleScope.launch(Dispatchers.Main) {
            editTextInputStateFlow.collect {
                try {
                    val inputValue = it.replace(groupingSeparatorSymbol, "").replace(decimalSeparatorSymbol, ".").toDoubleOrNull() ?: 0.0
                    val result = inputValue * mList[inputPosition].value / mList[resultPosition].value
                    editTextResultStateFlow.emit(result.toString())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        // Started once and never replaced; only the converting collector is swapped on a unit
        // change.
        lifecycleScope.launch(Dispatchers.Main) {
            editTextResultStateFlow.collect {
                edtResult.setText(it)
            }
        }

        binding.btnClose.setOnClickListener {
            finish()
        }
        // Errors from indexing mList, such as an empty list, are caught and printed inside
        // updateUnit.
        updateUnit()

        // Both unit buttons open the same selector; the boolean extra tells the result callback
        // which side to update.
        binding.btnInputInit.setOnClickListener {
            val intent = Intent(this,SelectUnitActivity::class.java)
            intent.putExtra(EXTRA_IS_EDITTEXT_INPUT,true)
            intent.putExtra(EXTRA_UNIT_TYPE,mUnitType)
            unitForResult.launch(intent)
        }

        binding.btnResultUnit.setOnClickListener {
            val intent = Intent(this,SelectUnitActivity::class.java)
            intent.putExtra(EXTRA_IS_EDITTEXT_INPUT,false)
            intent.putExtra(EXTRA_UNIT_TYPE,mUnitType)
            unitForResult.launch(intent)
        }

        binding.btnOpenCalculator.setOnClickListener {
            startAndFinish()
        }
    }

    private fun startAndFinish() {
        // The calculator opens only from onAdClosed. When the ad shows or fails to show, the
        // cached interstitial is cleared and a new one is loaded.
        Ads.getInstance().showInterstitialFunction(
            this,
            "INTER_TOOLS",
            object : AdCallback() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    val intent = Intent(this@UnitActivity,MainActivity::class.java)
                    intent.action = "ACTION_OPEN_CALCULATOR"
                    startActivity(intent)
                    finish()
                }
                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    AdsUtil.setInterstitialAds("INTER_TOOLS", null)
                    AdsUtil.loadAdInterstitial(this@UnitActivity, "INTER_TOOLS")
                }

                override fun onAdFailedToShow(adError: AdError?) {
                    super.onAdFailedToShow(adError)
                    AdsUtil.setInterstitialAds("INTER_TOOLS", null)
                    AdsUtil.loadAdInterstitial(this@UnitActivity, "INTER_TOOLS")
                }
            })
    }

    private fun updateUnit() {
        try {
            binding.tvInputUnit.text = mList[inputPosition].unit
            binding.tvResultUnit.text = mList[resultPosition].unit
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initData() {
        mList = UnitUtils.getListUnitItem(mUnitType)
        // The same default positions are used whatever mUnitType is.
        inputPosition = UnitUtils.START_POS_WEIGHT_DEFAULT
        resultPosition = UnitUtils.END_POS_WEIGHT_DEFAULT
    }

    fun pointButton(view: View) {
        updateDisplay(view, decimalSeparatorSymbol)
    }

    /**
     * The button's label is inserted as typed; the cast needs the view to be a Button with a
     * String label.
     */
    fun keyDigitPadMappingToDisplay(view: View) {
        val value = (view as Button).text
        updateDisplay(view, value as String)
    }

    /**
     * Clearing the input also sets the input flow to empty text, which the converting collector
     * reads as 0.0.
     */
    fun clearButton(view: View) {
        keyVibration(view)
        binding.input.setText("")
        binding.resultDisplay.setText("")
    }

    /**
     * Deletes the character before the cursor, or a whole function token such as "sin(" ending
     * there, then reformats with NumberFormatter and moves the cursor back. Nothing happens when
     * the cursor is at 0 or the text is empty.
     */
    fun backspaceButton(view: View) {
        keyVibration(view)

        var strTempE = ""
        var deletedChars = 0

        var startPosition = binding.input.selectionStart
        val endPosition = binding.input.text.length

        if (isEqualLastAction) {
            startPosition = endPosition
        }
        if (startPosition != 0 && endPosition != 0) {
            var doBackSpace = true
            listOf(
                "cos\u207B\u00B9(",
                "sin\u207B\u00B9(",
                "tan\u207B\u00B9(",
                "cos(",
                "sin(",
                "tan(",
                "ln(",
                "log(",
                "exp(",
                "cosh\u207B\u00B9(",
                "sinh\u207B\u00B9(",
                "tanh\u207B\u00B9(",
            ).forEach {
                // For "sin(" with the cursor at 4, the four characters are cut and deletedChars is
                // 3, so the cursor goes to 4 - 1 - 3 = 0, plus any characters added by formatting.
                if (binding.input.text.subSequence(0, startPosition).toString().endsWith(it)) {
                    strTempE = binding.input.text.subSequence(0, startPosition - it.length).toString() + binding.input.text.subSequence(startPosition, endPosition)
                    deletedChars = it.length - 1
                    doBackSpace = false
                    return@forEach
                }
            }
            if (doBackSpace) {
                // Grouping separators before the cursor are removed first, and their count goes
                // into deletedChars. For "1,234" with "," as grouping and the cursor at 5,
                // strTempM is "1234", deletedChars is 1 and strTempE is "123"; if formatting adds
                // nothing, the cursor goes to 5 - 1 + 0 - 1 = 3.
                val strTempO = binding.input.text.subSequence(0, startPosition).toString()
                val strTempM = strTempO.replace(groupingSeparatorSymbol, "")
                deletedChars = strTempO.length - strTempM.length
                strTempE = strTempM.subSequence(0, strTempM.length - 1).toString() + binding.input.text.subSequence(startPosition, endPosition)
            }
            val strTempF = NumberFormatter.format(strTempE)
            var addedChars = strTempF.length - strTempE.length
            // A shorter formatted text is treated as adding 0 characters.
            if (addedChars < 0) {
                addedChars = 0
            }
            binding.input.setText(strTempF)
            val newCursorPosition = (startPosition - 1 + addedChars) - deletedChars
            // Keeps the selection from going below 0.
            binding.input.setSelection(if (newCursorPosition > 0) newCursorPosition else 0)
        }
    }

    /**
     * Inserts value at the cursor and puts the cursor right after it: "12" with the cursor at 1
     * and value "5" becomes "152" with the cursor at 2. The edit runs in a coroutine launched on
     * Main, so it happens after the click handler returns.
     */
    private fun updateDisplay(view: View, value: String) {
        if(isEqualLastAction){
            //Create mutable list of Allowed Digits
            val allowedItems = mutableListOf<String>()
            ("0123456789" + decimalSeparatorSymbol).toCharArray().forEach {
                allowedItems.add("" + it)
            }
            //Check if new number is about to be entered
            if (allowedItems.contains(value)) {
                //If so clear existing text
                binding.input.setText("")
            }else{
                //Else keep existing text, but move cursor to end
                binding.input.setSelection(binding.input.text.length)
            }
            isEqualLastAction = false
        }

        if (binding.input.isCursorVisible.not()) {
            binding.input.isCursorVisible = true
        }
        // Coroutine
        lifecycleScope.launch(Dispatchers.Main) {
            // Vibrate
            withContext(Dispatchers.Main) {
                keyVibration(view)
            }
            // The text and cursor are read and written back on Main, so a second fast key press
            // reads the text that the first one wrote.
            var origin = binding.input.text.toString()
            // Add number to input
            val cursorPosition = binding.input.selectionStart
            origin = origin.subSequence(0, cursorPosition).toString() + value + origin.subSequence(cursorPosition, origin.length).toString()
            val numberCountDiff = origin.length - origin.length
            withContext(Dispatchers.Main) {
                binding.input.setText(origin)
                binding.input.setSelection(cursorPosition + value.length + numberCountDiff)
            }
        }
    }

    /**
     * Preferences are read on each key press, and haptic feedback is sent only on API 27 (O_MR1)
     * or higher with vibration turned on.
     */
    internal fun keyVibration(view: View) {
        val preferences = MyPreferences(this)
        if (preferences.vibrationMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        }
    }

    /**
     * Intent extra keys and unit-type values; EXTRA_UNIT_TYPE and EXTRA_IS_EDITTEXT_INPUT go on
     * the Intent for SelectUnitActivity, and EXTRA_IS_EDITTEXT_INPUT and EXTRA_POSITION are read
     * back from its result data.
     */
    companion object {
        var EXTRA_UNIT_TYPE = "EXTRA_UNIT_TYPE"
        var TYPE_WEIGHT = "TYPE_WEIGHT"
        var TYPE_LENGTH = "TYPE_LENGTH"
        var TYPE_SPEED = "TYPE_SPEED"
        var EXTRA_IS_EDITTEXT_INPUT = "EXTRA_IS_EDITEXT_INPUT"
        var EXTRA_POSITION = "EXTRA_POSITION"
    }
}
