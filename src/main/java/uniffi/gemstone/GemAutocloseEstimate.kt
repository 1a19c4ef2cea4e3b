/*
 * Holds an estimate's entry price, size, leverage and open flag as plain values.
 */
package uniffi.gemstone

data class GemAutocloseEstimate (
    val entryPrice: Double, 
    val size: Double, 
    val leverage: UByte, 
    val isOpen: Boolean
) {
    companion object
}
