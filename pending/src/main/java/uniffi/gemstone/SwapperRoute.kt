package uniffi.gemstone

data class SwapperRoute (
    val `input`: String, 
    val `output`: String, 
    val `routeData`: String
) {
    companion object
}
