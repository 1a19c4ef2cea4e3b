/*
 * Builds display text from a GemFormattedNumber in two steps: the unsigned magnitude first, then
 * unit and sign around it. formatAmount takes the magnitude from the core's exact decimal string
 * when present (every digit kept, only grouping and separator localised) and otherwise formats the
 * absolute double through digits, which picks fraction, significant or abbreviated formatting from
 * the display mode. The unit is then attached, and the notation decides how the sign is shown. All
 * formatting goes through DecimalFormat with the given locale's symbols.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency as JavaCurrency
import java.util.Locale
import uniffi.gemstone.GemFormattedNumber
import uniffi.gemstone.GemNumberDisplay
import uniffi.gemstone.GemNumberNotation
import uniffi.gemstone.GemNumberRounding
import uniffi.gemstone.GemNumberUnit
import uniffi.gemstone.GemPrecision

/**
 * Text of a number the native core formatted for display: its precision or abbreviation, its unit
 * (percent, multiplier, a symbol, a fiat currency) and its sign notation. An exact string from the
 * core is shown with all its digits, in the locale's grouping and decimal separator.
 */
object AmountFormatter {
    /**
     * Formats with the device's default locale.
     */
    @JvmStatic
    fun formatAmount(number: GemFormattedNumber): String = formatAmount(number, Locale.getDefault())

    /**
     * Trace for exact "-1234.5", Percent, PLAIN, US locale: sign is "-", magnitude "1,234.5",
     * withUnit "-1,234.5%", and PLAIN returns it unchanged because exact is not null.
     */
    @JvmStatic
    fun formatAmount(number: GemFormattedNumber, locale: Locale): String {
        // Only the exact string's own leading signs are kept here; without an exact string sign is
        // empty and the sign comes from value in the notation step.
        val sign = number.exact?.takeWhile { it == '-' || it == '+' } ?: ""
        // The double path formats the absolute value, so digits never sees a minus sign.
        val magnitude = number.exact?.let { exact(it.drop(sign.length), locale) } ?: digits(Math.abs(number.value), number.display, number.rounding, locale)
        val negative = number.value < 0
        // The sign taken from the exact string goes in front of the whole unit text, currency
        // symbol included, e.g. "-$5".
        val withUnit = sign + when (val unit = number.unit) {
            // Percent and multiplier are suffixes with no space, e.g. "12.5%" and "3x"; a symbol
            // follows after a space, e.g. "0.5 ETH".
            GemNumberUnit.Percent -> "$magnitude%"
            GemNumberUnit.Multiplier -> "${magnitude}x"
            is GemNumberUnit.Symbol -> "$magnitude ${unit.symbol}"
            is GemNumberUnit.Currency -> currencySymbol(unit.code, locale) + magnitude
            // Plain adds nothing to the magnitude.
            GemNumberUnit.Plain -> magnitude
        }
        // The sign is decided here only for numbers without an exact string; with one, its own
        // sign is already inside withUnit.
        return when (number.notation) {
            // Value -3.2 with no exact string gives "-3.2"; zero or positive values get no sign.
            GemNumberNotation.PLAIN -> if (negative && number.exact == null) "-$withUnit" else withUnit
            // Signed always shows a sign: value 2.5 gives "+2.5", -2.5 gives "-2.5", and zero
            // gives "+0".
            GemNumberNotation.SIGNED -> if (number.exact != null) withUnit else (if (negative) "-" else "+") + withUnit
            // Parenthesised adds no minus of its own: value -5 without exact string gives "(5)";
            // an exact string's sign stays inside, e.g. "(-5)".
            GemNumberNotation.PARENTHESISED -> "($withUnit)"
        }
    }

    /** An exact decimal ("-1234.5") with its sign and every digit, its whole part grouped ("-1,234.5"). */
    private fun exact(text: String, locale: Locale): String {
        // Only the grouping and decimal separator symbols of the locale are used, e.g. "," and "."
        // in the US, "." and "," in Germany.
        val symbols = DecimalFormatSymbols.getInstance(locale)
        val sign = text.takeWhile { it == '-' || it == '+' }
        // Splits at the first dot only, so "1234.5" gives ["1234", "5"] and a string with no dot
        // gives one part.
        val parts = text.drop(sign.length).split('.', limit = 2)
        // If the whole part is not an integer (e.g. ".5", whose whole part is empty), the text is
        // returned as is, with only its dot switched to the locale's decimal separator.
        val whole = parts[0].toBigIntegerOrNull() ?: return text.replace('.', symbols.decimalSeparator)
        // "1234567.89" in the US becomes "1,234,567" plus ".89"; the fraction digits are appended
        // untouched, never rounded or trimmed.
        return sign + DecimalFormat("#,##0", symbols).format(whole) + parts.drop(1).joinToString("") { symbols.decimalSeparator + it }
    }

    /**
     * Picks one of three formats from the display mode; rounding applies to all of them.
     */
    private fun digits(value: Double, display: GemNumberDisplay, rounding: GemNumberRounding, locale: Locale): String =
        when (display) {
            is GemNumberDisplay.Number -> when (val precision = display.precision) {
                is GemPrecision.Fraction -> fraction(value, precision.min.toInt(), precision.max.toInt(), rounding, locale)
                is GemPrecision.Significant -> significant(value, precision.max.toInt(), rounding, locale)
            }
            // Abbreviated numbers keep up to two decimals after scaling, see abbreviated.
            GemNumberDisplay.Abbreviated -> abbreviated(value, rounding, locale)
            is GemNumberDisplay.BelowThreshold ->
                if (value != 0.0 && value < display.threshold) {
                    "<" + fraction(display.threshold, display.places.toInt(), display.places.toInt(), rounding, locale)
                } else {
                    // At or above the threshold, or exactly zero, the value is shown with exactly
                    // places decimals: threshold 0.01, places 2, value 0.004 gives "<0.01", while
                    // value 0 gives "0.00".
                    fraction(value, display.places.toInt(), display.places.toInt(), rounding, locale)
                }
        }

    /**
     * TO_NEAREST maps to half-even rounding, so at 2 places 0.125 becomes 0.12 and 0.135 becomes
     * 0.14.
     */
    private fun roundingMode(rounding: GemNumberRounding): RoundingMode = when (rounding) {
        GemNumberRounding.TO_NEAREST -> RoundingMode.HALF_EVEN
        GemNumberRounding.TOWARD_ZERO -> RoundingMode.DOWN
        GemNumberRounding.AWAY_FROM_ZERO -> RoundingMode.UP
    }

    /**
     * Example: 1234.5678 with min 2, max 2, to nearest, US gives "1,234.57"; min 0, max 4 on 2.5
     * gives "2.5" with no trailing zeros.
     */
    private fun fraction(value: Double, min: Int, max: Int, rounding: GemNumberRounding, locale: Locale): String {
        val format = DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(locale))
        format.minimumFractionDigits = min
        // If the core sends max below min, max is raised to min so DecimalFormat's maximum never
        // falls under its minimum.
        format.maximumFractionDigits = maxOf(min, max)
        format.roundingMode = roundingMode(rounding)
        // BigDecimal.valueOf goes through the double's shortest decimal text, so 0.1 is formatted
        // as 0.1 and not as its longer binary expansion.
        return format.format(BigDecimal.valueOf(value))
    }

    /**
     * Keeps at most max significant digits, then shows exactly the decimals that the rounded value
     * still has.
     */
    private fun significant(value: Double, max: Int, rounding: GemNumberRounding, locale: Locale): String {
        // Zero has no significant digits to round, so it is always shown as "0".
        if (value == 0.0) return fraction(0.0, 0, 0, rounding, locale)
        // A max of 0 or less is treated as 1 significant digit, since MathContext needs at least
        // one digit here.
        val rounded = BigDecimal.valueOf(value).round(java.math.MathContext(maxOf(1, max), roundingMode(rounding)))
        // 1234.5678 with max 3 rounds to 1.23E+3, scale -1, so no decimals and "1,230"; 0.00012345
        // with max 3 rounds to 0.000123, scale 6, giving "0.000123".
        return fraction(rounded.toDouble(), 0, maxOf(0, rounded.scale()), rounding, locale)
    }

    /**
     * The first step the value reaches wins: 1500000 gives 1.5 + "M" = "1.5M", 1234.567 gives
     * "1.23K", 999 gives "999".
     */
    private fun abbreviated(value: Double, rounding: GemNumberRounding, locale: Locale): String {
        val steps = listOf(1e12 to "T", 1e9 to "B", 1e6 to "M", 1e3 to "K")
        for ((size, suffix) in steps) {
            // Compared on the unsigned value, since formatAmount passes the absolute value.
            if (value >= size) return fraction(value / size, 0, 2, rounding, locale) + suffix
        }
        // Values under a thousand are shown unscaled with up to two decimals.
        return fraction(value, 0, 2, rounding, locale)
    }

    /**
     * Example: "USD" in the US locale gives "$"; a code Currency.getInstance rejects falls back to
     * the code followed by a space, so the amount reads "CODE 12".
     */
    private fun currencySymbol(code: String, locale: Locale): String =
        runCatching { JavaCurrency.getInstance(code).getSymbol(locale) }.getOrDefault("$code ")
}
