package uniffi.gemstone

/**
 * A fiat total as a Double, alongside its pnlAmount and pnlPercentage values.
 */
data class TotalFiatValue (
    val `value`: kotlin.Double, 
    val `pnlAmount`: kotlin.Double, 
    val `pnlPercentage`: kotlin.Double
) {
    companion object
}
