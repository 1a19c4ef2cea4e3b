/*
 * Distinguishes the two portfolio chart kinds, VALUE and PNL.
 */
package uniffi.gemstone

enum class PortfolioChartType {
    VALUE,
    PNL;

    companion object
}
