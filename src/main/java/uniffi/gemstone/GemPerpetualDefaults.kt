package uniffi.gemstone

/**
 * All four defaults are UByte, so each holds a value from 0 to 255.
 */
data class GemPerpetualDefaults (
    val leverage: UByte, 
    val marginType: UByte, 
    val takeProfitPercent: UByte, 
    val stopLossPercent: UByte)
{
    companion object
}
