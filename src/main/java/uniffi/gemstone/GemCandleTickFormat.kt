/*
 * Three tick label formats: time of day, day, or month-year.
 */
package uniffi.gemstone

enum class GemCandleTickFormat {
    TIME,
    DAY,
    MONTH_YEAR;
    companion object
}
