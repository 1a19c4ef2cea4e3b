package uniffi.gemstone

/**
 * One route step, given as input, output and a routeData string.
 */
data class SwapperRoute (
    val `input`: kotlin.String, 
    val `output`: kotlin.String, 
    val `routeData`: kotlin.String
) {
    companion object
}
