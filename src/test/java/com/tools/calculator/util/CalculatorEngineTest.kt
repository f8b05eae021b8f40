/*
 * Covers the calculator pipeline from display symbols such as ×, ÷, √, π and ⁻¹ to a Double, in
 * degree or radian mode. It also covers the error flags division_by_0, domain_error and
 * syntax_error, which are top-level state read after each evaluate call. The default locale is
 * pinned to US around each test because NumberFormatter and the parsed separators follow it.
 */
package com.tools.calculator.util

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Runs display text through Expression().getCleanExpression and Calculator().evaluate, the way
 * CreateNewTransactionActivity does, and checks NumberFormatter in two locales.
 */
class CalculatorEngineTest {
    /**
     * Read when the test instance is created, so tearDown restores whatever locale was in force
     * before.
     */
    private val defaultLocale = Locale.getDefault()

    @Before
    fun setUp() = Locale.setDefault(Locale.US)

    @After
    fun tearDown() = Locale.setDefault(defaultLocale)

    private fun eval(text: String, degree: Boolean = true) =
        Calculator().evaluate(Expression().getCleanExpression(text), degree)

    private fun check(expected: Double, text: String, degree: Boolean = true) {
        assertEquals(text, expected, eval(text, degree), 1e-9)
        assertFalse(text, division_by_0 || domain_error || syntax_error)
    }

    @Test
    fun arithmeticPrecedenceAndParentheses() {
        check(24.0, "12+3×4")
        check(60.0, "(12+3)×4")
        check(2.5, "10÷4")
        check(60.0, "(12+3)×(4")
        check(-7.0, "-3-4")
        check(-12.0, "3×-4")
        // Power binds before the leading minus: -(2^2) is -4.
        check(-4.0, "-2^2")
        check(12.0, "3(4)")
        check(2469.0, "1,234.5×2")
        check(0.5, "50%")
        // The percent applies to 10 alone, giving 200 + 0.1, not 10% of 200.
        check(200.1, "200+10%")
        // Right-associative: 2^(3^2) = 2^9 = 512, whereas (2^3)^2 would be 64.
        check(512.0, "2^3^2")
        check(0.25, "2^-2")
    }

    @Test
    fun rootFactorialAndConstants() {
        check(3.0, "√9")
        check(5.0, "√(9+16)")
        check(120.0, "5!")
        check(1.0, "0!")
        // 3!! is (3!)! = 6! = 720, and 720 ÷ 120 = 6.
        check(6.0, "3!!÷120")
        check(Math.PI * 2, "2π")
        check(Math.E, "e")
        check(Math.PI * Math.E, "πe")
        check(2 * Math.E, "2e")
        // Overflow to infinity sets no error flag, since check asserts all three are false.
        check(Double.POSITIVE_INFINITY, "200!")
    }

    @Test
    fun trigonometryLogarithmsAndExp() {
        check(0.5, "sin(30)")
        check(0.5, "cos(60)")
        check(1.0, "tan(45")
        check(30.0, "sin⁻¹(0.5)")
        check(60.0, "cos⁻¹(0.5)")
        check(45.0, "tan⁻¹(1)")
        check(1.0, "sin(π÷2)", false)
        check(Math.PI / 3, "cos⁻¹(0.5)", false)
        check(Math.sinh(1.0), "sinh(1)")
        check(Math.cosh(1.0), "cosh(1)", false)
        check(Math.tanh(0.5), "tanh(0.5)")
        check(1.0, "sinh⁻¹(sinh(1))")
        check(2.0, "cosh⁻¹(cosh(2))")
        check(0.5, "tanh⁻¹(tanh(0.5))")
        check(1.0, "2sin(30)")
        check(1.0, "ln(e)")
        check(3.0, "log(1000)")
        check(Math.E * Math.E, "exp(2)")
        check(2.0, "ln(exp(2))")
    }

    @Test
    fun errorsSetTheirFlags() {
        assertTrue(eval("5÷0").isInfinite())
        assertTrue(division_by_0)
        assertTrue(eval("√(-4)").isNaN())
        assertTrue(domain_error && !division_by_0)
        // In degrees tan(90) must report a domain error rather than a huge finite value.
        listOf("ln(0)", "log(-1)", "sin⁻¹(2)", "cosh⁻¹(0)", "tanh⁻¹(1)", "(-3)!", "2.5!", "tan(90)").forEach {
            assertTrue(it, eval(it).isNaN() && domain_error)
        }
        listOf("5+", "×3", "2)", "1.2.3", "()").forEach {
            assertTrue(it, eval(it).isNaN() && syntax_error && !domain_error)
        }
        // After the failures above, a valid expression is expected to clear every flag.
        check(3.0, "1+2")
    }

    @Test
    fun numberFormatterInTwoLocales() {
        assertEquals("1,234,567.891+12", NumberFormatter.format("1234567.891+12"))
        // Grouping commas in the input are dropped and regrouped: 12345 becomes 12,345.
        assertEquals("12,345", NumberFormatter.format("1,2345"))
        assertEquals("0.12345×1,000", NumberFormatter.format("0.12345×1000"))
        assertEquals(listOf("1,234.5", "2", ".5"), NumberFormatter.extractNumbers("1,234.5×(2+.5)"))
        assertEquals(".", NumberFormatter.decimalSeparatorSymbol)

        Locale.setDefault(Locale.GERMANY)
        assertEquals(",", NumberFormatter.decimalSeparatorSymbol)
        assertEquals("1.234.567,891+12", NumberFormatter.format("1234567,891+12"))
        assertEquals(listOf("1.234,5", "7,"), NumberFormatter.extractNumbers("1.234,5÷7,"))
        check(2469.0, "1.234,5×2")
    }
}
