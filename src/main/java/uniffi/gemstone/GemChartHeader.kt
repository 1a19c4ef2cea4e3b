/*
 * Chart header: a formatted value, plus an optional secondary value and change.
 */
package uniffi.gemstone

data class GemChartHeader (
    val `value`: GemFormattedNumber
    , val `secondaryValue`: GemFormattedNumber?
    , val `change`: GemFormattedNumber?
) {
    
    companion object
}
