/*
 * Holds an account value and three margin usage figures as Double fields.
 */
package uniffi.gemstone

data class PortfolioMarginUsage (
    val accountValue: Double, 
    val usage: Double, 
    val usedValue: Double, 
    val usagePercent: Double
) {
    companion object
}
