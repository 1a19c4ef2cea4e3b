package uniffi.gemstone

data class SupportMessageLink (
    val `title`: String, 
    val `url`: String, 
    val `subtitle`: kotlin.String?
) {
    companion object
}
