/*
 * Lifts the wallet id string and perpetual provider out of their Rust buffers, then awaits the
 * store's getPositions and returns its list.
 */
package uniffi.gemstone

internal suspend fun uniffiCallbackInterfaceGemPerpetualStoreGetPositionsMakeCall(
    uniffiObj: GemPerpetualStore,
    walletId: RustBuffer.ByValue,
    provider: RustBuffer.ByValue,
): List<PerpetualPosition> =
    uniffiObj.getPositions(
        FfiConverterString.lift(walletId),
        FfiConverterTypePerpetualProvider.lift(provider),
    )
