package uniffi.gemstone

data class GemChainRow (
    val `chain`: String, 
    val `title`: String, 
    val `standard`: GemLocalizedText?, 
    val `icon`: GemAssetIcon
) {
    companion object
}
