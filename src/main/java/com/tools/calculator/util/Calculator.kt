/*
 * Evaluates an expression string to a Double by recursive descent, from sums down through
 * products, signs, powers and postfix operators to primaries. The parser state is the text plus a
 * cursor pos. Only eat and the digit scan advance pos, and evaluate resets it, so evaluate must be
 * the entry point. The three top-level flags are cleared at the start of each evaluate and read
 * afterwards, and they are shared by every Calculator instance.
 */
package com.tools.calculator.util

import kotlin.math.*

var division_by_0 = false

var domain_error = false

var syntax_error = false

/**
 * Recursive-descent evaluator of the keypad's expression text, after Expression has cleaned it.
 * Errors set the flags above and give NaN or infinity instead of throwing.
 */
class Calculator {
    /**
     * Longer names come first because eat consumes any prefix match: with "sin" ahead of "sinh",
     * "sinh(0)" would eat "sin" and then fail on "h".
     */
    private val functions = listOf(
        "sinh⁻¹", "cosh⁻¹", "tanh⁻¹", "sin⁻¹", "cos⁻¹", "tan⁻¹",
        "sinh", "cosh", "tanh", "sin", "cos", "tan", "ln", "log", "exp"
    )
    private var text = ""
    private var pos = 0
    private var isDegree = true

    fun evaluate(expression: String, isDegreeMode: Boolean): Double {
        division_by_0 = false
        domain_error = false
        syntax_error = false
        // unclosed parentheses are closed at the end
        val unclosed = expression.count { it == '(' } - expression.count { it == ')' }
        // Surplus ')' are not balanced: "2)" parses 2, leaves pos at 1 and becomes a syntax error.
        text = expression + ")".repeat(maxOf(unclosed, 0))
        pos = 0
        isDegree = isDegreeMode
        return try {
            parseSum().also { if (pos < text.length) throw IllegalArgumentException() }
        } catch (e: IllegalArgumentException) {
            syntax_error = true
            Double.NaN
        }
    }

    private fun eat(token: String) = text.startsWith(token, pos).also { if (it) pos += token.length }

    private fun domain(): Double {
        domain_error = true
        return Double.NaN
    }

    private fun parseSum(): Double {
        var x = parseProduct()
        while (true) x = when {
            eat("+") -> x + parseProduct()
            eat("-") -> x - parseProduct()
            else -> return x
        }
    }

    private fun parseProduct(): Double {
        var x = parseSigned()
        while (true) x = when {
            eat("*") || eat("×") -> x * parseSigned()
            // The flag is set but the division still runs, so 5÷0 gives Infinity and 0÷0 gives
            // NaN.
            eat("/") || eat("÷") -> parseSigned().let { if (it == 0.0) division_by_0 = true; x / it }
            else -> return x
        }
    }

    private fun parseSigned(): Double = when {
        // Unary minus binds looser than power, so -2^2 evaluates as -(2^2) = -4.
        eat("-") -> -parseSigned()
        eat("+") -> parseSigned()
        else -> parsePower()
    }

    // right associative: 2^3^2 = 2^9
    private fun parsePower(): Double {
        val x = parsePostfix()
        if (!eat("^")) return x
        val y = parseSigned()
        // A NaN from non-NaN inputs, such as (-8)^0.5, counts as a domain error.
        return x.pow(y).let { if (it.isNaN() && !x.isNaN() && !y.isNaN()) domain() else it }
    }

    private fun parsePostfix(): Double {
        var x = parsePrimary()
        while (true) x = when {
            // Only non-negative integers pass. 5! folds 2..5 to 120, and 0! and 1! get an empty
            // range and 1.0. Inputs above 171 are capped at 171!, which already overflows to
            // Infinity.
            eat("!") -> if (x < 0 || x != floor(x)) domain() else (2..minOf(x.toInt(), 171)).fold(1.0) { f, i -> f * i }
            eat("%") -> x / 100
            else -> return x
        }
    }

    private fun parsePrimary(): Double {
        if (eat("(")) return parseSum().also { if (!eat(")")) throw IllegalArgumentException() }
        if (eat("√")) return parsePrimary().let { if (it < 0) domain() else sqrt(it) }
        // Functions are tried before the constant e, so "exp" is not read as e. The argument is a
        // single primary, so sin30^2 is (sin 30)^2.
        functions.firstOrNull { eat(it) }?.let { return function(it, parsePrimary()) }
        if (eat("π")) return PI
        if (eat("e")) return E
        val start = pos
        while (pos < text.length && (text[pos].isDigit() || text[pos] == '.')) pos++
        return text.substring(start, pos).toDouble()
    }

    private fun function(name: String, x: Double): Double {
        val angle = if (isDegree) Math.toRadians(x) else x
        val toAngle = if (isDegree) 180 / PI else 1.0
        // In degree mode tan rejects x where |x % 180| is 90, e.g. 270 and -90. Hyperbolic
        // functions ignore the mode, and the else branch serves exp.
        return when (name) {
            "sin" -> sin(angle)
            "cos" -> cos(angle)
            "tan" -> if (isDegree && abs(x % 180) == 90.0) domain() else tan(angle)
            "sin⁻¹" -> if (abs(x) > 1) domain() else asin(x) * toAngle
            "cos⁻¹" -> if (abs(x) > 1) domain() else acos(x) * toAngle
            "tan⁻¹" -> atan(x) * toAngle
            "sinh" -> sinh(x)
            "cosh" -> cosh(x)
            "tanh" -> tanh(x)
            "sinh⁻¹" -> asinh(x)
            "cosh⁻¹" -> if (x < 1) domain() else acosh(x)
            "tanh⁻¹" -> if (abs(x) >= 1) domain() else atanh(x)
            "ln" -> if (x <= 0) domain() else ln(x)
            "log" -> if (x <= 0) domain() else log10(x)
            else -> exp(x)
        }
    }
}
