/*
 * Lifts the asset ID buffer into a sequence and returns the store's asset basics for it.
 */
package uniffi.gemstone

@Suppress("NAME_SHADOWING")
internal suspend fun getAssetBasicsMakeCall(
    store: GemAssetStore,
    assetIds: RustBuffer.ByValue,
): List<AssetBasic> {
    return store.getAssetBasics(FfiConverterSequenceTypeAssetId.lift(assetIds))
}
