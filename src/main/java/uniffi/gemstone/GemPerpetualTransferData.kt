/*
 * Immutable value grouping the fields of one perpetual transfer, with equality, hashing and copy
 * from the data class.
 */
package uniffi.gemstone

data class GemPerpetualTransferData (
    val `provider`: PerpetualProvider
    , val `direction`: PerpetualDirection
    , val `asset`: Asset
    , val `baseAsset`: Asset
    , val `assetIndex`: kotlin.Int
    , val `price`: kotlin.Double
    , val `leverage`: UByte
    , val `marginType`: PerpetualMarginType
    
) {
    companion object
    
    
    
    
}
