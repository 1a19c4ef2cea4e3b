package uniffi.gemstone

// Lifts the asset list from the Rust buffer and hands it to the store.
internal fun saveAssetsMakeCall(
    uniffiObj: GemAssetStore,
    assets: RustBuffer.ByValue,
): suspend () -> Unit = {
    uniffiObj.saveAssets(FfiConverterSequenceTypeAssetBasic.lift(assets))
}
