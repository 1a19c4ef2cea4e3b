package uniffi.gemstone

data class GemDay (
    val `year`: kotlin.Int, 
    val `month`: kotlin.UInt, 
    val `day`: kotlin.UInt
) {
    companion object
}
