package uniffi.gemstone

data class GemExplorerRow (
    val `name`: String, 
    val `isSelected`: kotlin.Boolean
) {
    companion object
}
