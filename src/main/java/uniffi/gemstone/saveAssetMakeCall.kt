package uniffi.gemstone

// Lifts the asset from the Rust buffer and hands it to the store.
internal fun saveAssetMakeCall(
    uniffiObj: GemAssetStore,
    asset: RustBuffer.ByValue,
): suspend () -> Unit = {
    uniffiObj.saveAsset(FfiConverterTypeAssetFull.lift(asset))
}
