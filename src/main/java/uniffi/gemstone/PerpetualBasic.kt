/*
 * Short perpetual reference: asset id, perpetual id and provider.
 */
package uniffi.gemstone

data class PerpetualBasic (
    val `assetId`: kotlin.String, 
    val `perpetualId`: kotlin.String, 
    val `provider`: PerpetualProvider
) {
    companion object
}
