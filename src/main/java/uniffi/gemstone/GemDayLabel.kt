/*
 * Three day labels; GemDayBoundaries.label returns TODAY, YESTERDAY, or DATE for any other day.
 */
package uniffi.gemstone

enum class GemDayLabel {
    
    TODAY,
    YESTERDAY,
    DATE;
    companion object
}
