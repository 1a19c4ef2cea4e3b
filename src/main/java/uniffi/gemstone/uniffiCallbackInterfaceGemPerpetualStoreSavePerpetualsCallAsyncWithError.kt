package uniffi.gemstone

internal suspend fun <T> uniffiCallbackInterfaceGemPerpetualStoreSavePerpetualsCallAsyncWithError(
    makeCall: suspend () -> T,
    handleError: (UniffiRustCallStatus.ByValue) -> Unit,
    handleSuccess: (T) -> Unit,
) {
    // Only Exception is caught, so other Throwables escape rather than being turned into a status.
    val result =
        try {
            makeCall()
        } catch (e: Exception) {
            if (e is GemServiceException) {
                // Status 1: a declared error, lowered with its own converter
                handleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lowerIntoRustBuffer(e)))
            } else {
                // Status 2: an unexpected error, passed on as text
                handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
            }
            // Returning here keeps handleSuccess from also running after an error was reported.
            return
        }
    handleSuccess(result)
}
