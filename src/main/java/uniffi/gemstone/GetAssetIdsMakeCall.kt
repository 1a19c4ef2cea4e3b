/*
 * Lifts the asset ID buffer into a sequence and returns the strings the store gives back.
 */
package uniffi.gemstone

@Suppress("NAME_SHADOWING")
internal suspend fun getAssetIdsMakeCall(
    store: GemAssetStore,
    assetIds: RustBuffer.ByValue,
): List<String> {
    return store.getAssetIds(FfiConverterSequenceTypeAssetId.lift(assetIds))
}
