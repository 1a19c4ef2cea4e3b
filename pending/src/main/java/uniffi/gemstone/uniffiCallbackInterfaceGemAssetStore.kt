package uniffi.gemstone

import unnamed.JsonWriterHelper
import unnamed.UniffiAsyncHelpers

internal suspend fun setStakeableAssetsMakeCall(uniffiObj: GemAssetStore, assetIds: RustBuffer.ByValue): Unit {
    uniffiObj.`setStakeableAssets`(
        FfiConverterSequenceTypeAssetId.lift(assetIds)
    )
}

internal suspend fun setSwappableAssetsMakeCall(uniffiObj: GemAssetStore, assetIds: RustBuffer.ByValue): Unit {
    uniffiObj.`setSwappableAssets`(
        FfiConverterSequenceTypeAssetId.lift(assetIds)
    )
}

internal suspend fun uniffiTraitInterfaceCallAsyncWithError(
    makeCall: suspend () -> Unit,
    handleSuccess: (Unit) -> Unit,
    handleError: (UniffiRustCallStatus.ByValue) -> Unit,
) {
    // The result is only ever Unit, so it is passed straight to handleSuccess after the try.
    val result = try {
        makeCall()
    } catch (e: kotlin.Exception) {
        // A GemServiceException is lowered through its converter with status code 1. Any other
        // exception becomes a string with code 2, so an unexpected failure still reaches Rust as
        // an error.
        if (e is GemServiceException) {
            UniffiAsyncHelpers.reportError(
                FfiConverterTypeGemServiceError,
                e,
                UniffiRustCallStatus.Companion,
                1.toByte(),
                handleError,
            )
        } else {
            JsonWriterHelper.reportUnexpectedError(
                e,
                FfiConverterString,
                UniffiRustCallStatus.Companion,
                2.toByte(),
                handleError,
            )
        }
        // Returning here keeps handleSuccess from running after an error has already been
        // reported.
        return
    }
    handleSuccess(result)
}
