package uniffi.gemstone

data class BlockExplorerLink (
    val `name`: String, 
    val `link`: String
) {
    companion object
}
