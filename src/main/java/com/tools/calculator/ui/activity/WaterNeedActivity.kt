/*
 * Runs a keypad screen that builds a number of at most three characters in the input field and
 * keeps showing that number times 0.03 in the result field. Key presses go through updateDisplay,
 * which inserts the key's text at the caret. Each text change is written into
 * editTextInputStateFlow by a TextWatcher. One coroutine turns that text into the result string in
 * editTextResultStateFlow, and a second writes that string into the result view. backspaceButton
 * deletes before the caret and reformats through NumberFormatter, and initNative places a banner
 * or native ad below.
 */
package com.tools.calculator.ui.activity

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.tools.calculator.R
import com.tools.calculator.databinding.ActivityWaterNeedBinding
import com.tools.calculator.sharepreference.MyPreferences
import com.tools.calculator.theme.Themes
import com.tools.calculator.util.NumberFormatter
import com.tools.calculator.util.RemoteConfigUtil
import io.sad.monster.util.AdsUtil
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class WaterNeedActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWaterNeedBinding

    /**
     * Both separators come from the default locale. The decimal one is added to the digit
     * whitelist in updateDisplay, and the grouping one is stripped in backspaceButton.
     */
    private val decimalSeparatorSymbol =
        DecimalFormatSymbols.getInstance().decimalSeparator.toString()
    private val groupingSeparatorSymbol =
        DecimalFormatSymbols.getInstance().groupingSeparator.toString()

    /**
     * Lazy, so binding is read only on first use, which must come after onCreate has assigned it.
     */
    private val edtInput by lazy {
        binding.input
    }
    private val edtResult by lazy {
        binding.resultDisplay
    }
    /**
     * StateFlow skips a value equal to the current one, so setting the same text again triggers no
     * new calculation.
     */
    private val editTextInputStateFlow = MutableStateFlow("")
    val editTextResultStateFlow = MutableStateFlow("")
    /**
     * The pattern "###.##" allows at most two fraction digits.
     */
    val df = DecimalFormat("###.##")

    /**
     * NaN and infinities are returned unchanged because BigDecimal(Double) throws for them. Any
     * other value is rounded half-even to 12 decimals, so 0.30000000000000004 becomes 0.3.
     */
    private fun roundResult(result: Double): Double {
        return if (result.isNaN() || result.isInfinite()) {
            result
        } else BigDecimal(result).setScale(12, RoundingMode.HALF_EVEN)
            .toDouble()
    }

    private var isEqualLastAction = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before inflation so the inflated views pick it up.
        val themes = Themes(this)
        themes.applyDayNightOverride()
        this.setTheme(themes.theme)
        binding = ActivityWaterNeedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //set Width minwidth for input
        binding.input.minWidth =
            resources.displayMetrics.widthPixels - (binding.input.paddingRight + binding.input.paddingLeft)


        //show cursor
        binding.input.accessibilityDelegate = object : View.AccessibilityDelegate() {
            // Any accessibility event from the input makes a hidden cursor visible again.
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                if (!binding.input.isCursorVisible) {
                    binding.input.isCursorVisible = true
                }
            }
        }
        edtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // This fires for programmatic setText calls as well as typing, so clear and backspace
            // also refresh the result.
            override fun afterTextChanged(s: Editable?) {
                editTextInputStateFlow.value = s.toString()
            }
        })

        // Text that is not a plain integer counts as 0, so an empty input shows "0.0". Input "100"
        // gives 100 * 0.03, shown as "3.0" because Double.toString keeps a trailing ".0".
        lifecycleScope.launch(Dispatchers.Main) {
            editTextInputStateFlow.collect {
                val number = it.toIntOrNull() ?: 0
                val result = number * 0.03
                editTextResultStateFlow.emit(result.toString())
            }
        }

        // Runs on the main dispatcher because it writes to a view.
        lifecycleScope.launch(Dispatchers.Main) {
            editTextResultStateFlow.collect {
                edtResult.setText(it)
            }
        }

        binding.btnClose.setOnClickListener {
            finish()
        }


        initNative()
    }

    /**
     * The remote flag decides the ad type: true adds a banner, false loads a small native ad with
     * a shimmer placeholder, both placed in nativeView.
     */
    private fun initNative() {
        val useBannerWater = RemoteConfigUtil.isUseBannerWater()
        if (useBannerWater) {
            AdsUtil.addAdmobBanner(
                this,
                binding.nativeView,
                AdsUtil.getKeyBannerAd(this, "BANNER_UNIT_CONVERT"), false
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


    /**
     * The button's label is the text inserted, so a key labelled "7" inserts "7".
     */
    fun keyDigitPadMappingToDisplay(view: View) {
        val param = (view as Button).text as String
        updateDisplay(view, param)
    }

    fun pointButton(view: View) {
    }

    fun clearButton(view: View) {
        keyVibration(view)
        binding.input.setText("")
        binding.resultDisplay.setText("")
    }

    /**
     * Removes one character before the caret, or a whole function prefix such as "sin(", and then
     * reformats the text.
     */
    fun backspaceButton(view: View) {
        keyVibration(view)
        //prevent remove when result is still showing
        var selectionStart = binding.input.selectionStart
        val beforeLength = binding.input.text.length
        // After "=", deletion acts at the end of the text rather than at the caret.
        if (isEqualLastAction) {
            selectionStart = beforeLength
        }
        // Nothing lies before the caret, so there is nothing to delete.
        if (selectionStart == 0 || beforeLength == 0) {
            return
        }
        var newText = ""
        val groupingPaddingEndOffset: Int
        val caretPadding: Int

        val inversTrigo = "\u207B\u00B9"
        var padToRemove = 1

        // Text ending in one of these prefixes before the caret loses the whole prefix in one
        // press.
        val removablePadList = listOf<String>(
            "cos$inversTrigo(", "sin$inversTrigo(", "tan$inversTrigo(",
            "cos(", "sin(", "tan(",
            "ln(", "log(", "exp(",
            "cosh$inversTrigo(", "sinh$inversTrigo(",
            "tanh$inversTrigo("
        )
        var isListContain = false
        for (pad in removablePadList) {
            if (binding.input.text.subSequence(0, selectionStart)
                    .toString()
                    .endsWith(pad)
            ) {
                // With input "sin(" and the caret at 4, newText is "" and padToRemove is 3.
                newText = binding.input.text.subSequence(0, selectionStart - pad.length).toString() +
                        binding.input.text.subSequence(selectionStart, beforeLength).toString()
                padToRemove = pad.length - 1
                isListContain = true
                break
            }
        }

        // Grouping separators before the caret are stripped first, and padToRemove counts them.
        // With "1,234" and the caret at 5, cleanTemp is "1234", padToRemove is 1, and newText is
        // "123".
        if (!isListContain) {
            val temp = binding.input.text.subSequence(0, selectionStart).toString()
            val cleanTemp = temp.replace(groupingSeparatorSymbol, "")
            groupingPaddingEndOffset = temp.length - cleanTemp.length
            padToRemove = groupingPaddingEndOffset
            newText = cleanTemp.subSequence(0, cleanTemp.length - 1).toString()
            newText += binding.input.text.subSequence(selectionStart, beforeLength).toString()
        }

        val formattedText = NumberFormatter.format(newText)
        // caretPadding is the number of characters the formatter added (positive) or removed
        // (negative).
        caretPadding = formattedText.length - newText.length
        binding.input.setText(formattedText)
        // For "sin(" with the caret at 4, if the formatter returns "" unchanged, the caret becomes
        // 4 - 1 + 0 - 3 = 0.
        val caretPositionShouldHave =
            if (caretPadding < 0) selectionStart - 1 - padToRemove else selectionStart - 1 + caretPadding - padToRemove
        // Negative positions are clamped to 0 so setSelection receives a valid index.
        binding.input.setSelection(if (caretPositionShouldHave > 0) caretPositionShouldHave else 0)
    }

    private fun updateDisplay(view: View, value: String) {
        if (isEqualLastAction) {
            // After "=", a digit or decimal separator starts a new entry. Any other key moves the
            // caret to the end so the value is appended.
            val valueAddToEmptyInput =
                ("0123456789$decimalSeparatorSymbol".toCharArray()).map { it.toString() }
            if (valueAddToEmptyInput.contains(value)) {
                binding.input.setText("")
            } else {
                binding.input.setSelection(binding.input.text.length)
            }

            isEqualLastAction = false
        }


        if (!binding.input.isCursorVisible) {
            binding.input.isCursorVisible = true
        }

        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Main) {
                keyVibration(view)
            }

            // The candidate text is built by inserting value at the current caret, read on Main
            // so that a quick second key press sees the first one's text.
            val value1 = binding.input.text.toString()
            val selectionStart = binding.input.selectionStart
            val displayString1 = value1.subSequence(0, selectionStart).toString()
            val displayString2 = value1.subSequence(selectionStart, value1.length).toString()
            val beforeReplaceValue = (displayString1 + value + displayString2)


            withContext(Dispatchers.Main) {
                // Input is limited to 3 characters
                try {
                    // Candidates longer than three characters are rejected with a toast and the
                    // input is left unchanged. For example, "99" plus "9" is accepted, but "999"
                    // plus "1" is not.
                    if (beforeReplaceValue.length > 3) {
                        Toast.makeText(
                            this@WaterNeedActivity,
                            "You have entered the maximum number of character",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@withContext
                    }
                } catch (ex: Exception) {
                }
                binding.input.setText(beforeReplaceValue)
                val caretPadding =
                    beforeReplaceValue.length - beforeReplaceValue.length
                // The caret is placed right after the inserted value.
                binding.input.setSelection(selectionStart + value.length + caretPadding)
            }
        }
    }

    /**
     * Gives haptic feedback only when the vibration preference is on and the device runs API level
     * 27 (O_MR1) or later.
     */
    fun keyVibration(view: View) {
        val vibrationEnable: Boolean = MyPreferences(this).vibrationMode
        if (vibrationEnable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            }
        }
    }
}
