package uniffi.gemstone

// Callback return type: kotlin.Unit
internal suspend fun uniffiCallbackInterfaceGemPerpetualStoreSetPinnedMakeCall(
    uniffiObj: GemPerpetualStore,
    perpetualIds: RustBuffer.ByValue,
    pinned: Byte,
) =
    uniffiObj.setPinned(
        FfiConverterSequenceTypePerpetualId.lift(perpetualIds),
        FfiConverterBoolean.lift(pinned),
    )
