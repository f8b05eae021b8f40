/*
 * Puts a typed or pasted term into the expression view while keeping each number to one decimal
 * separator. A lone separator is dropped when a neighbouring number already has one, and a decimal
 * term placed next to a decimal number is wrapped in parentheses so the two stay separate
 * operands. Afterwards the cursor is moved past the term.
 */
package com.tools.calculator.ui.activity

import com.tools.calculator.util.NumberFormatter

internal fun CreateNewTransactionActivity.updateDisplayValue(
    term: String,
    currentCursorPosition: Int,
    rightStr: String,
    newValueFormatted: String,
    newValue: String
) {
    // A decimal separator is ignored when the number at the cursor already has one
    if (term == decimalSeparatorSymbol) {
        if(binding.tvCalculateView.text.toString().contains(decimalSeparatorSymbol)){
            if(binding.tvCalculateView.text.toString().isNotEmpty()){
                var left = ""
                var right = ""
                if (currentCursorPosition > 0) {
                    val standardNumber = "0123456789\\$decimalSeparatorSymbol"
                    val leftValue =
                        binding.tvCalculateView.text.toString().substring(0, currentCursorPosition)
                    // left is read only when the character before the cursor belongs to a number;
                    // after an operator it stays empty. A lone separator is no number, and then
                    // left is the text up to it, so the key is dropped.
                    if (standardNumber.contains(leftValue.last())) {
                        val leftValue1 = binding.tvCalculateView.text.toString()
                            .substring(0, currentCursorPosition)
                        left = NumberFormatter.extractNumbers(leftValue1).lastOrNull() ?: leftValue1
                    }
                }
                // right is the first number from the cursor onward, or empty when only operators
                // or brackets follow. For example, text 12.5 with the cursor at 0 gives right
                // 12.5, so the key is dropped.
                if (currentCursorPosition < binding.tvCalculateView.text.length - 1) {
                    val str = binding.tvCalculateView.text.toString()
                    val rightStrValue = str.substring(
                        currentCursorPosition,
                        binding.tvCalculateView.text.length
                    )
                    right = NumberFormatter.extractNumbers(rightStrValue).firstOrNull() ?: ""
                }

                // Returning here also skips updateResultDisplay, so the text, cursor and result
                // all stay unchanged.
                if (left.contains(decimalSeparatorSymbol) || right.contains(
                        decimalSeparatorSymbol
                    )
                ) {
                    return
                }

            }

        }
    }
    var displayText = newValueFormatted
    var startIndexChange = 0

    // Kiểm tra xem có cần thay thế số cũ bằng số mới hay không
    if (binding.tvCalculateView.text.isNotEmpty() && currentCursorPosition > 0 && term.contains(
            decimalSeparatorSymbol
        ) && term != decimalSeparatorSymbol && NumberFormatter.extractNumbers(term)
            .isNotEmpty()
    ) {
        val firstNumber = NumberFormatter.extractNumbers(term).first()
        val lastNumber = NumberFormatter.extractNumbers(term).last()
        if (firstNumber.contains(decimalSeparatorSymbol) || lastNumber.contains(
                decimalSeparatorSymbol
            )
        ) {
            var left =
                binding.tvCalculateView.text.toString().substring(0, currentCursorPosition)
            var right = "" // Giá trị bên phải vị trí con trỏ

            // After an operator, left stays the whole prefix, so the cut below is empty and the
            // full text before the cursor is kept through left.
            if (!"()*-/+^!√πe".contains(left.last())) {
                left = NumberFormatter.extractNumbers(left).last()
            }

            if (currentCursorPosition < binding.tvCalculateView.text.length - 1) {
                val str = binding.tvCalculateView.text.toString()
                val rightStrValue = str.substring(
                    currentCursorPosition,
                    binding.tvCalculateView.text.length
                )
                right = NumberFormatter.extractNumbers(rightStrValue).firstOrNull() ?: ""
            }

            var centerNum = term

            // Example: text 3.2, cursor 3 and term 1.5 make left (3.2) and startIndexChange 2. The
            // prefix cut is substring(0, 3+2-5), which is empty, giving (3.2)1.5 plus rightStr.
            if (left.contains(decimalSeparatorSymbol)) {
                left = "($left)"
                startIndexChange += 2
            }

            // Only the term is wrapped for a decimal number on the right, so startIndexChange,
            // which corrects the left cut, is unchanged.
            if (right.contains(decimalSeparatorSymbol)) {
                centerNum = "($term)"
            }

            displayText = NumberFormatter.format(
                binding.tvCalculateView.text.toString()
                    .substring(0, currentCursorPosition + startIndexChange - left.length) + left + centerNum + rightStr
            )

        }
    }

    binding.tvCalculateView.setText(displayText)
    // lengthChange counts the characters that formatting and parentheses added beyond newValue, so
    // the selection lands just after the inserted term.
    val lengthChange = displayText.length - newValue.length
    binding.tvCalculateView.setSelection(currentCursorPosition + term.length + lengthChange)

    updateResultDisplay()

}
