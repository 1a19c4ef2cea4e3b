package uniffi.gemstone

data class SupportAgent (
    val `name`: String
) {
    companion object
}
