/*
 * Groups four unsigned byte defaults as one value.
 */
package uniffi.gemstone

data class GemPerpetualDefaults (
    @get:JvmName("getLeverage_w2LRezQ") val leverage: UByte, 
    @get:JvmName("getMarginType_w2LRezQ") val marginType: UByte, 
    @get:JvmName("getTakeProfitPercent_w2LRezQ") val takeProfitPercent: UByte, 
    @get:JvmName("getStopLossPercent_w2LRezQ") val stopLossPercent: UByte)
{
    companion object
}
