package uniffi.gemstone

data class GemCopy (
    val `kind`: GemCopyKind, 
    val `value`: String, 
    val `display`: String
) {
    companion object
}
