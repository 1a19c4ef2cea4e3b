package uniffi.gemstone

// Lifts the asset ids from the Rust buffer and hands them to the store.
internal fun setSellableAssetsMakeCall(
    uniffiObj: GemAssetStore,
    assetIds: RustBuffer.ByValue,
): suspend () -> Unit = {
    uniffiObj.setSellableAssets(FfiConverterSequenceTypeAssetId.lift(assetIds))
}
