package com.tools.calculator.util

/**
 * Turns the display text into what Calculator evaluates: no grouping separators, "." as the
 * decimal separator, * and / for × and ÷, and * written out where multiplication is implied,
 * so "2π" gives "2*π" and "3(4)" gives "3*(4)".
 */
class Expression {
    private val tokens = Regex("(sin|cos|tan)h?⁻¹|(sin|cos|tan)h?|ln|log|exp|[\\d.]+|.")

    fun getCleanExpression(text: String): String {
        val clean = text.replace(NumberFormatter.groupingSeparatorSymbol, "")
            .replace(NumberFormatter.decimalSeparatorSymbol, ".").replace('×', '*').replace('÷', '/')
        var previous = ""
        return buildString {
            tokens.findAll(clean).forEach {
                val token = it.value
                val endsOperand = previous.isNotEmpty() && (previous.last().isDigit() || previous.last() in ".)πe!%")
                if (endsOperand && (token[0].isLetterOrDigit() || token[0] in ".(√")) append('*')
                append(token)
                previous = token
            }
        }
    }
}
