/*
 * Lifts the wallet ID string and the filter sequence from their Rust buffers, then returns the
 * store's wallet assets.
 */
package uniffi.gemstone

@Suppress("NAME_SHADOWING")
internal suspend fun getWalletAssetsMakeCall(
    store: GemAssetStore,
    walletId: RustBuffer.ByValue,
    filters: RustBuffer.ByValue,
): List<Asset> {
    return store.getWalletAssets(FfiConverterString.lift(walletId), FfiConverterSequenceTypeGemAssetFilter.lift(filters))
}
