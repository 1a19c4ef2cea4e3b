/*
 * Chart periods, from HOUR through YEAR, plus ALL.
 */
package uniffi.gemstone

enum class ChartPeriod {
    
    HOUR,
    DAY,
    WEEK,
    MONTH,
    YEAR,
    ALL;
    companion object
}
