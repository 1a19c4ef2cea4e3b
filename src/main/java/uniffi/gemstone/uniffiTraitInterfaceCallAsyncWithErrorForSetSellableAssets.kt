/*
 * Awaits the suspending store call; a result goes to handleSuccess and a thrown Exception is
 * reported to handleError as a status.
 */
package uniffi.gemstone

// Helper functions for callbacks
internal suspend fun <T> uniffiTraitInterfaceCallAsyncWithErrorForSetSellableAssets(
    makeCall: suspend () -> T,
    handleSuccess: (T) -> Unit,
    handleError: (UniffiRustCallStatus.ByValue) -> Unit,
) {
    // Only Exception subclasses are caught, so an Error thrown by the call still propagates.
    try {
        handleSuccess(makeCall())
    } catch (e: Exception) {
        when (e) {
            is GemServiceException ->
                handleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
            else ->
                handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
        }
    }
}
