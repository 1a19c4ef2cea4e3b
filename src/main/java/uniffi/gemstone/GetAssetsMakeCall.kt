/*
 * Lifts the asset ID buffer into a sequence and returns the store's matching assets.
 */
package uniffi.gemstone

@Suppress("NAME_SHADOWING")
internal suspend fun getAssetsMakeCall(
    store: GemAssetStore,
    assetIds: RustBuffer.ByValue,
): List<Asset> {
    return store.getAssets(FfiConverterSequenceTypeAssetId.lift(assetIds))
}
