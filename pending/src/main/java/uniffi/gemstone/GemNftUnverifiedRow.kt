package uniffi.gemstone

data class GemNftUnverifiedRow (
    val `countText`: String
) {
    companion object
}
