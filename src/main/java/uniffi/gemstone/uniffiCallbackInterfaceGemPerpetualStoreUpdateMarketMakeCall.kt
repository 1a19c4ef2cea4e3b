package uniffi.gemstone

// Callback return type: kotlin.Unit
internal suspend fun uniffiCallbackInterfaceGemPerpetualStoreUpdateMarketMakeCall(
    uniffiObj: GemPerpetualStore,
    market: RustBuffer.ByValue,
) =
    uniffiObj.updateMarket(
        FfiConverterTypePerpetualMarketData.lift(market),
    )
