package uniffi.gemstone

data class PerpetualBasic (
    val `assetId`: String, 
    val `perpetualId`: String, 
    val `provider`: PerpetualProvider
) {
    companion object
}
