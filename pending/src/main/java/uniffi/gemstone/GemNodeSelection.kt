package uniffi.gemstone

data class GemNodeSelection (
    val `url`: String, 
    val `host`: String, 
    val `isSelected`: kotlin.Boolean, 
    val `gemNodeFlag`: kotlin.String?
) {
    companion object
}
