/*
 * Decodes the buffer into a list of asset ids, then hands them to the store's clearPerpetuals.
 */
package uniffi.gemstone

suspend internal fun clearPerpetualsCall(`store`: GemPerpetualStore, `collateralAssetIds`: RustBuffer.ByValue): Unit {
    
    store.clearPerpetuals(
        `collateralAssetIds` = uniffi.gemstone.FfiConverterSequenceTypeAssetId.lift(`collateralAssetIds`)
    )
 }
