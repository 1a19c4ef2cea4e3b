package uniffi.gemstone

data class ChartCandleUpdate (
    val `coin`: String, 
    val `interval`: String, 
    val `candle`: ChartCandleStick
) {
    companion object
}
