/*
 * The calculator tab. Keys edit the input at the cursor (as the money keypad does) and every change
 * evaluates it into resultDisplay; equals puts the result into the input, saves the calculation to
 * the history and posts it on EventBus for HistoryFragment. The inv key switches the scientific
 * keys to their inverse functions, the degree key switches between degrees and radians, the more
 * button opens the formula dialog and the settings button the app menu.
 */
package com.tools.calculator.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.tools.calculator.R
import com.tools.calculator.databinding.DialogFormularBinding
import com.tools.calculator.databinding.FragmentCalculatorBinding
import com.tools.calculator.model.History
import com.tools.calculator.sharepreference.MyPreferences
import com.tools.calculator.theme.Themes
import com.tools.calculator.util.Calculator
import com.tools.calculator.util.Expression
import com.tools.calculator.util.NumberFormatter
import com.tools.calculator.util.division_by_0
import com.tools.calculator.util.domain_error
import com.tools.calculator.util.syntax_error
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Mode flags live in plain fields and are read by the key handlers on each press.
 */
class CalculatorFragment : Fragment() {

    /**
     * Backing field for binding, non-null only while the view exists.
     */
    private var _binding: FragmentCalculatorBinding? = null

    /**
     * Valid between onCreateView and onDestroyView; the UpdateResultDisplay helpers use it too.
     */
    internal val binding get() = _binding!!

    /**
     * Read once when the fragment is created. These symbols are used to build the input and also
     * to strip it back to plain '.' form for history.
     */
    private val decimalSeparatorSymbol = NumberFormatter.decimalSeparatorSymbol
    private val groupingSeparatorSymbol = NumberFormatter.groupingSeparatorSymbol

    /**
     * True right after equals: the next digit or separator starts a new calculation.
     */
    private var isEqualLastAction = false
    /**
     * Passed to Calculator.evaluate on every evaluation; starts in degrees.
     */
    private var isDegreeModeActivated = true
    /**
     * Decides which text the scientific keys insert; invButton flips it together with the key
     * labels.
     */
    private var isInvButtonClicked = false
    /**
     * Only drives the visibility of the two extra scientific rows and the arrow icon.
     */
    private var isScientistModeActivated = false
    /**
     * Last colour state applied, so setErrorColor repaints only when the state changes.
     */
    private var errorStatusOld = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCalculatorBinding.inflate(inflater, container, false)
        // The keypad is the only keyboard; the input keeps its cursor.
        binding.input.showSoftInputOnFocus = false
        // The decimal key's image follows the separator symbol the input uses.
        binding.pointButton.setImageResource(if (decimalSeparatorSymbol == ",") R.drawable.comma else R.drawable.dot)
        // Listeners use binding, which is valid only from here until onDestroyView.
        setClickEvent()
        return binding.root
    }

    private fun setClickEvent() {
        with(binding) {
            // Digits, constants and function names go through updateDisplay, which also handles
            // the reset after equals.
            zeroButton.setOnClickListener { updateDisplay(it, "0") }
            oneButton.setOnClickListener { updateDisplay(it, "1") }
            twoButton.setOnClickListener { updateDisplay(it, "2") }
            threeButton.setOnClickListener { updateDisplay(it, "3") }
            fourButton.setOnClickListener { updateDisplay(it, "4") }
            fiveButton.setOnClickListener { updateDisplay(it, "5") }
            sixButton.setOnClickListener { updateDisplay(it, "6") }
            sevenButton.setOnClickListener { updateDisplay(it, "7") }
            eightButton.setOnClickListener { updateDisplay(it, "8") }
            nineButton.setOnClickListener { updateDisplay(it, "9") }
            pointButton.setOnClickListener { updateDisplay(it, decimalSeparatorSymbol) }
            // Operators go through addSymbol, which may replace or refuse instead of inserting.
            addButton.setOnClickListener { addSymbol(it, "+") }
            subtractButton.setOnClickListener { addSymbol(it, "-") }
            multiplyButton.setOnClickListener { addSymbol(it, "×") }
            divideButton.setOnClickListener { addSymbol(it, "÷") }
            exponentButton.setOnClickListener { addSymbol(it, "^") }
            divideBy100Button.setOnClickListener { addSymbol(it, "%") }
            factorialButton.setOnClickListener { addSymbol(it, "!") }
            piButton.setOnClickListener { updateDisplay(it, "π") }
            eButton.setOnClickListener { updateDisplay(it, "e") }
            // With inv on, the square key appends "^2" instead of the root sign.
            squareButton.setOnClickListener { updateDisplay(it, if (isInvButtonClicked) "^2" else "√") }
            sineButton.setOnClickListener { updateDisplay(it, if (isInvButtonClicked) "sin⁻¹(" else "sin(") }
            cosineButton.setOnClickListener { updateDisplay(it, if (isInvButtonClicked) "cos⁻¹(" else "cos(") }
            tangentButton.setOnClickListener { updateDisplay(it, if (isInvButtonClicked) "tan⁻¹(" else "tan(") }
            // The inverse of log inserts "10^" and the inverse of ln inserts "exp(", so these
            // inverses insert power forms, not new function names.
            logarithmButton.setOnClickListener { updateDisplay(it, if (isInvButtonClicked) "10^" else "log(") }
            naturalLogarithmButton.setOnClickListener { updateDisplay(it, if (isInvButtonClicked) "exp(" else "ln(") }
            parenthesesButton.setOnClickListener { parenthesesButton(it) }
            backspaceButton.setOnClickListener { backspaceButton(it) }
            clearButton.setOnClickListener { clearButton(it) }
            equalsButton.setOnClickListener { equalsButton(it) }
            invButton.setOnClickListener { invButton(it) }
            degreeButton.setOnClickListener { degreeButton(it) }
            scientistModeSwitchButton.setOnClickListener { scientistModeSwitchButton(it) }
            moreButton.setOnClickListener { openFormulaDialog(it) }
            settingsButton.setOnClickListener { openAppMenu(it) }
        }
    }

    /**
     * Vibrate as soon as a button is hit, if vibration is enabled
     */
    private fun keyVibration(view: View) {
        // Read on every press, so a change made from the app menu applies at once. Haptic feedback
        // is used only from API 27 (O_MR1) up.
        if (MyPreferences(requireContext()).vibrationMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        }
    }

    private fun setErrorColor(errorStatus: Boolean) {
        // errorStatusOld changes only here, so repeated calls with the same state cost nothing.
        if (errorStatus != errorStatusOld) {
            val context = requireContext()
            binding.input.setTextColor(ContextCompat.getColor(context, if (errorStatus) R.color.calculation_error_color else R.color.text_color))
            binding.resultDisplay.setTextColor(ContextCompat.getColor(context, if (errorStatus) R.color.calculation_error_color else R.color.text_second_color))
            errorStatusOld = errorStatus
        }
    }

    /**
     * Rounds to 12 decimal places, so 0.1 + 0.2 gives 0.3; NaN and infinity stay as they are.
     */
    private fun roundResult(result: Double): Double {
        if (result.isNaN() || result.isInfinite()) {
            return result
        }
        // BigDecimal(double) takes the exact binary value, so 0.30000000000000004 scaled to 12
        // places with HALF_EVEN becomes 0.300000000000 and then 0.3 as a double.
        return BigDecimal(result).setScale(12, RoundingMode.HALF_EVEN).toDouble()
    }

    /**
     * Display text of a finite result: whole numbers without decimals, grouped as the input is.
     */
    private fun formatResult(value: Double): String {
        // -0.0 == 0.0 is true, so both zeros become 0.0 and the display never shows "-0".
        val result = if (value == -0.0) 0.0 else value
        // Whole-number test on the first decimal digit. 5.0 * 10 % 10 is 0.0, so 5.0 prints as
        // "5". 2.5 * 10 % 10 is 5.0, so 2.5 keeps its decimals.
        return if (result * 10 % 10 == 0.0) {
            // The "%.0f" text is then passed through NumberFormatter.format, so it is formatted
            // like the input.
            NumberFormatter.format(String.format("%.0f", result))
        } else {
            // Double.toString always writes '.', so it is swapped for the separator symbol the
            // input uses.
            NumberFormatter.format(result.toString().replace(".", decimalSeparatorSymbol))
        }
    }

    /**
     * Inserts value at the cursor. After equals a digit or separator starts a new calculation,
     * any other key goes on from the result.
     */
    private fun updateDisplay(view: View, value: String) {
        // After equals, a digit or separator clears the input. Any other key moves the cursor to
        // the end, so it continues from the result.
        if (isEqualLastAction) {
            // contains on a multi-character value such as "sin(" is false, so only a single digit
            // or the separator clears the input.
            if (("0123456789" + decimalSeparatorSymbol).contains(value)) {
                binding.input.setText("")
            } else {
                binding.input.setSelection(binding.input.text.length)
            }
            isEqualLastAction = false
        }
        keyVibration(view)
        val workingText = binding.input.text.toString()
        // Only selectionStart is used. With a range selected, the selected text is kept and the
        // value is inserted before it.
        val cursor = binding.input.selectionStart
        val workingTextEnd = workingText.substring(cursor)
        // The whole text is reformatted, so grouping separators may appear or move on either side
        // of the cursor.
        val newText = NumberFormatter.format(workingText.substring(0, cursor) + value + workingTextEnd)
        // setText changes the cursor, so it is placed explicitly below.
        binding.input.setText(newText)
        // Measured from the end, so grouping separators added before the cursor are skipped.
        val newPosition = newText.length - workingTextEnd.length
        // Clamped at 0. With the cursor at the end, workingTextEnd is empty, so the cursor lands
        // at newText.length whatever grouping was added.
        binding.input.setSelection(if (newPosition > 0) newPosition else 0)
        updateResultDisplay()
    }

    /**
     * Evaluates the input into resultDisplay while the user types; errors leave it empty.
     */
    fun updateResultDisplay() {
        // Captured before launch, so the coroutine evaluates the text as it was at this call.
        val calculation = binding.input.text.toString()
        // Live evaluation never shows the error colour; only equalsButton sets it.
        setErrorColor(false)
        // lifecycleScope dispatches on the main thread, so views can be touched inside; the job is
        // cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            if (calculation == "") {
                resetResultDisplay()
                return@launch
            }
            // Rounded before the NaN and infinity test, which works because roundResult returns
            // those values unchanged.
            val result = roundResult(Calculator().evaluate(Expression().getCleanExpression(calculation), isDegreeModeActivated))
            if (result.isNaN() || result.isInfinite()) {
                updateInfinityResult(result)
            } else {
                showFormattedResult(formatResult(result), calculation)
            }
        }
    }

    /**
     * Adds an operator at the cursor, replacing an operator already beside it.
     */
    private fun addSymbol(view: View, currentSymbol: String) {
        // Set by each branch that already edited the input or refused the key, so the final
        // updateDisplay call is skipped.
        var doneWithoutUpdate = false
        val lengthOfWorking = binding.input.text.length

        // With non-empty input, the characters on either side of the cursor decide whether to
        // insert, replace or refuse.
        if (lengthOfWorking > 0) {
            val currentPosition = binding.input.selectionStart
            // At either end of the text the neighbour is taken as "0". No operator pattern matches
            // "0", so an end behaves like a digit.
            val frontSymbol = if (lengthOfWorking - currentPosition > 0) binding.input.text[currentPosition].toString() else "0"
            val lastSymbol = if (currentPosition > 0) binding.input.text[currentPosition - 1].toString() else "0"

            // Refused cases: the same operator already sits on either side; the key comes right
            // after √; a separator sits beside the cursor; or any operator but '-' comes right
            // after '('. && binds tighter than ||.
            if (currentSymbol == lastSymbol || currentSymbol == frontSymbol || lastSymbol == "√" || lastSymbol == decimalSeparatorSymbol
                || frontSymbol == decimalSeparatorSymbol || lastSymbol == "(" && currentSymbol != "-"
            ) {
                //Do not update
                keyVibration(view)
                doneWithoutUpdate = true
            } else if (lastSymbol.matches("[+\\-÷×^]".toRegex())) {
                keyVibration(view)
                //clear at pos-1 if pos-1 is symbol and update display
                val beginningSlice = binding.input.text.subSequence(0, currentPosition - 1).toString()
                val endingSlice = binding.input.text.subSequence(currentPosition, lengthOfWorking).toString()
                doneWithoutUpdate = true
                if (currentSymbol == "-") {
                    if ("+-".contains(lastSymbol)) {
                        binding.input.setText(beginningSlice + currentSymbol + endingSlice)
                        binding.input.setSelection(currentPosition)
                    } else {
                        binding.input.setText(beginningSlice + lastSymbol + currentSymbol + endingSlice)
                        binding.input.setSelection(currentPosition + 1)
                    }
                } else if (currentPosition > 1 && binding.input.text[currentPosition - 2] != '(') {
                    binding.input.setText(beginningSlice + currentSymbol + endingSlice)
                    binding.input.setSelection(currentPosition)
                } else if (currentSymbol == "+") {
                    binding.input.setText(beginningSlice + endingSlice)
                    binding.input.setSelection(currentPosition - 1)
                }
            } else if (frontSymbol.matches("[+\\-÷×^%!]".toRegex()) && currentSymbol != "%") {
                keyVibration(view)
                //clear at pos if pos is symbol, update display and move to next position
                val beginningSlice = binding.input.text.subSequence(0, currentPosition).toString()
                val endingSlice = binding.input.text.subSequence(currentPosition + 1, lengthOfWorking).toString()
                doneWithoutUpdate = true
                // At the start or right after '(' only '+' acts, and it deletes the following
                // operator, so "|-5" with "+" becomes "5".
                if (currentPosition > 0 && lastSymbol != "(") {
                    binding.input.setText(beginningSlice + currentSymbol + endingSlice)
                    binding.input.setSelection(currentPosition + 1)
                } else if (currentSymbol == "+") {
                    binding.input.setText(beginningSlice + endingSlice)
                }
            } else if (currentPosition <= 0 && (frontSymbol == "0" || currentSymbol != "-")) {
                //don't add operator if no expression unless it's negative
                doneWithoutUpdate = true
                keyVibration(view)
            }
        } else if (currentSymbol == "-") {
            updateDisplay(view, currentSymbol)
            return
        } else {
            keyVibration(view)
            return
        }

        if (!doneWithoutUpdate) {
            updateDisplay(view, currentSymbol)
        }
        // Refreshes the result even when the input was left unchanged.
        updateResultDisplay()
    }

    /**
     * Opens a parenthesis, or closes one when one is open and an operand comes before the cursor.
     */
    private fun parenthesesButton(view: View) {
        val textBeforeCursor = binding.input.text.toString().substring(0, binding.input.selectionStart)
        // Net open count left of the cursor only; text after it is ignored. "(2+3|" gives 1 and
        // ends in a digit, so ')' is inserted. "(2+|" gets '(' instead.
        val openParentheses = textBeforeCursor.count { it == '(' } - textBeforeCursor.count { it == ')' }
        val lastSymbol = textBeforeCursor.lastOrNull()
        // Digits, ')', π, e, '!' and '%' count as the end of an operand; the decimal separator
        // does not.
        if (openParentheses > 0 && lastSymbol != null && (lastSymbol.isDigit() || lastSymbol in ")πe!%")) {
            updateDisplay(view, ")")
        } else {
            updateDisplay(view, "(")
        }
    }

    /**
     * Deletes the character before the cursor, or a whole function name such as "sin(" in one
     * step, then reformats the text and places the cursor.
     */
    private fun backspaceButton(view: View) {
        keyVibration(view)
        var currentPosition = binding.input.selectionStart
        val lengthOfWorking = binding.input.text.length

        if (isEqualLastAction) {
            //if the last action was equals, popping works from the end
            currentPosition = lengthOfWorking
            isEqualLastAction = false
        }

        // Nothing to delete if position is 0 or working is of len 0, only update result
        if (currentPosition == 0 || lengthOfWorking == 0) {
            updateResultDisplay()
            return
        }

        var backspaceLevel = 0
        var replacedWorkingString = ""
        var popped = false
        // Entries match the strings the function keys and the formula dialog insert, so one press
        // removes a whole function name.
        val multiPopList = listOf(
            "sinh⁻¹(", "cosh⁻¹(", "tanh⁻¹(", "sin⁻¹(", "cos⁻¹(", "tan⁻¹(",
            "sinh(", "cosh(", "tanh(", "sin(", "cos(", "tan(", "ln(", "log(", "exp("
        )
        val text = binding.input.text
        for (word in multiPopList) {
            // Only text ending right at the cursor counts, so "2×sin(|" becomes "2×|".
            if (text.subSequence(0, currentPosition).toString().endsWith(word)) {
                replacedWorkingString = text.subSequence(0, currentPosition - word.length).toString() +
                        text.subSequence(currentPosition, lengthOfWorking)
                // One less than the length because the shared step below already subtracts one.
                // For "sin(" (4 characters), the cursor moves back 1 + 3 = 4.
                backspaceLevel = word.length - 1
                popped = true
                break
            }
        }

        if (!popped) {
            //standard pop behaviour
            val replacedFormattedString = text.subSequence(0, currentPosition).toString().replace(groupingSeparatorSymbol, "")
            backspaceLevel = currentPosition - replacedFormattedString.length
            replacedWorkingString = replacedFormattedString.substring(0, replacedFormattedString.length - 1) +
                    text.subSequence(currentPosition, lengthOfWorking)
        }

        val formattedWorkingString = NumberFormatter.format(replacedWorkingString)
        // Positive when format adds separators back. For example, "12,345|" strips to "12345",
        // drops the last digit to "1234" and formats to "1,234". The difference is 1, so the
        // cursor goes to 6 - 1 + 1 - 1 = 5, the end.
        var numberGroupingDif = formattedWorkingString.length - replacedWorkingString.length
        if (numberGroupingDif < 0) {
            numberGroupingDif = 0
        }
        binding.input.setText(formattedWorkingString)

        // Net move: one for the deleted character, minus dropped separators and extra function
        // letters, plus separators added back.
        currentPosition = currentPosition - 1 + numberGroupingDif - backspaceLevel
        binding.input.setSelection(if (currentPosition > 0) currentPosition else 0)

        updateResultDisplay()
    }

    /**
     * Also resets the after-equals flag; degree, inv and scientific modes are kept.
     */
    private fun clearButton(view: View) {
        keyVibration(view)
        binding.input.setText("")
        clearResultDisplay()
        setErrorColor(false)
        isEqualLastAction = false
    }

    /**
     * Puts the result into the input and stores the calculation; an error is shown instead, in the
     * error colour.
     */
    private fun equalsButton(view: View) {
        keyVibration(view)
        val calculation = binding.input.text.toString()
        // Empty input does nothing: no history entry and no error text.
        if (calculation == "") {
            return
        }
        // Evaluated afresh, so the result matches the current input and degree mode.
        val result = roundResult(Calculator().evaluate(Expression().getCleanExpression(calculation), isDegreeModeActivated))
        if (result.isNaN() || result.isInfinite()) {
            setErrorColor(true)
            // An infinity without an error flag keeps the live "value too large" text.
            val error = when {
                // The flags are checked in this order, so the first one set chooses the message.
                division_by_0 -> R.string.division_by_0
                domain_error -> R.string.domain_error
                syntax_error -> R.string.syntax_error
                result.isNaN() -> R.string.math_error
                else -> null
            }
            if (error != null) {
                binding.resultDisplay.setText(getString(error))
            }
            // On error the input, the after-equals flag and the history stay unchanged.
            return
        }
        val formattedResult = formatResult(result)
        // The input now holds only the formatted result; an operator key continues from it, while
        // a digit replaces it.
        binding.input.setText(formattedResult)
        binding.input.setSelection(formattedResult.length)
        resetResultDisplay()
        isEqualLastAction = true

        // Stored with "." as the decimal separator and no grouping; HistoryFragment formats it back.
        val history = History(
            calculation.replace(groupingSeparatorSymbol, "").replace(decimalSeparatorSymbol, "."),
            formattedResult.replace(groupingSeparatorSymbol, "").replace(decimalSeparatorSymbol, "."),
            System.currentTimeMillis().toString()
        )
        val preferences = MyPreferences(requireContext())
        // Reads the stored list, appends the entry and writes the whole list back before the post
        // below, so a subscriber reading preferences sees the new entry.
        preferences.saveHistory(requireContext(), preferences.getHistory() + history)
        EventBus.getDefault().post(history)
    }

    private fun invButton(view: View) {
        keyVibration(view)
        // Only the labels and what the scientific keys insert change; text already in the input is
        // untouched.
        isInvButtonClicked = !isInvButtonClicked
        with(binding) {
            sineButton.setText(if (isInvButtonClicked) R.string.sineInv else R.string.sine)
            cosineButton.setText(if (isInvButtonClicked) R.string.cosineInv else R.string.cosine)
            tangentButton.setText(if (isInvButtonClicked) R.string.tangentInv else R.string.tangent)
            logarithmButton.setText(if (isInvButtonClicked) R.string.logarithmInv else R.string.logarithm)
            naturalLogarithmButton.setText(if (isInvButtonClicked) R.string.naturalLogarithmInv else R.string.naturalLogarithm)
            squareButton.setText(if (isInvButtonClicked) R.string.squareInv else R.string.square)
        }
    }

    private fun degreeButton(view: View) {
        keyVibration(view)
        // The badge shows the current unit and the key shows the unit it switches to; the live
        // result is recomputed in the new mode.
        isDegreeModeActivated = !isDegreeModeActivated
        binding.degreeTextView.text = if (isDegreeModeActivated) "DEG" else "RAD"
        binding.degreeButton.text = if (isDegreeModeActivated) "RAD" else "DEG"
        updateResultDisplay()
    }

    private fun scientistModeSwitchButton(view: View) {
        keyVibration(view)
        isScientistModeActivated = !isScientistModeActivated
        // Both extra scientific rows always share one visibility.
        val visibility = if (isScientistModeActivated) View.VISIBLE else View.GONE
        binding.scientistModeRow2.visibility = visibility
        binding.scientistModeRow3.visibility = visibility
        binding.scientistModeSwitchButton.setImageResource(
            if (isScientistModeActivated) R.drawable.ic_baseline_keyboard_arrow_up_24 else R.drawable.ic_baseline_keyboard_arrow_down_24
        )
    }

    /**
     * The formula dialog: each entry inserts its function at the cursor and closes the dialog.
     */
    private fun openFormulaDialog(view: View) {
        keyVibration(view)
        val dialogBinding = DialogFormularBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        // Each dialog entry maps to the text it inserts; backspaceButton's multiPopList holds the
        // same strings, so any of these is removed in one press.
        val functions = with(dialogBinding) {
            mapOf(
                sin to "sin(", cos to "cos(", tan to "tan(",
                arcsin to "sin⁻¹(", arccos to "cos⁻¹(", arctan to "tan⁻¹(",
                sinh to "sinh(", cosh to "cosh(", tanh to "tanh(",
                asinh to "sinh⁻¹(", acosh to "cosh⁻¹(", atanh to "tanh⁻¹("
            )
        }
        for ((entry, function) in functions) {
            entry.setOnClickListener {
                // it is the tapped dialog entry, so haptic feedback comes from that view.
                updateDisplay(it, function)
                dialog.dismiss()
            }
        }
        dialogBinding.btnClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * R.menu.app_menu: clear history, vibration on/off, theme.
     */
    private fun openAppMenu(view: View) {
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.menuInflater.inflate(R.menu.app_menu, popupMenu.menu)
        val preferences = MyPreferences(requireContext())
        // The check mark is set from the saved preference each time the menu opens.
        popupMenu.menu.findItem(R.id.app_menu_vibration_button).isChecked = preferences.vibrationMode
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // Writes an empty list to preferences; nothing is posted on EventBus here.
                R.id.app_menu_clear_history -> preferences.saveHistory(requireContext(), ArrayList())
                // isChecked is still the state before the tap, so its inverse is saved; the next
                // opening reads it back for the check mark.
                R.id.app_menu_vibration_button -> preferences.vibrationMode = !item.isChecked
                R.id.app_menu_theme_button -> selectThemeDialog()
            }
            true
        }
        popupMenu.show()
    }

    /**
     * The theme_* choices; Themes saves the choice and the day/night mode takes effect at once.
     */
    private fun selectThemeDialog() {
        // The chosen string resource id is passed to Themes.saveChoice, and which indexes this
        // same array, so the shown order and the saved choice always agree.
        val themes = intArrayOf(R.string.theme_system, R.string.theme_light, R.string.theme_dark, R.string.theme_amoled, R.string.theme_material_you)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.select_theme_title)
            .setItems(themes.map { getString(it) }.toTypedArray()) { _, which ->
                Themes.saveChoice(requireContext(), themes[which])
                Themes(requireContext()).applyDayNightOverride()
            }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view tree is not kept; any later binding access throws
        // NullPointerException through the !! in the getter.
        _binding = null
    }
}
