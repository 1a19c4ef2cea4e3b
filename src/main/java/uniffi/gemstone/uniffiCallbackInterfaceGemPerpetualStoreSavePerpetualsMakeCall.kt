package uniffi.gemstone

// Callback return type: kotlin.Unit
internal suspend fun uniffiCallbackInterfaceGemPerpetualStoreSavePerpetualsMakeCall(
    uniffiObj: GemPerpetualStore,
    data: RustBuffer.ByValue,
) =
    uniffiObj.savePerpetuals(
        FfiConverterSequenceTypePerpetualData.lift(data),
    )
