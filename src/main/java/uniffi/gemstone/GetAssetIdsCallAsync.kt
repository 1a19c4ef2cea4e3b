/*
 * Awaits the asset ID lookup and either passes the strings to handleSuccess or lowers a caught
 * Exception into a status for handleError.
 */
package uniffi.gemstone

@Suppress("NAME_SHADOWING")
internal suspend fun getAssetIdsCallAsync(
    makeCall: suspend () -> List<String>,
    handleError: (UniffiRustCallStatus.ByValue) -> Unit,
    handleSuccess: (List<String>) -> Unit,
) {
    val result = try {
        // A coroutine CancellationException is an Exception too, so it lands in the status 2
        // branch as text.
        makeCall()
    } catch (e: Exception) {
        // Status 1 carries a declared service error, status 2 any other failure as text
        when (e) {
            is GemServiceException -> handleError(UniffiRustCallStatus.create(1, FfiConverterTypeGemServiceError.lowerIntoRustBuffer(e)))
            else -> handleError(UniffiRustCallStatus.create(2, FfiConverterString.lowerIntoRustBuffer(e.toString())))
        }
        return
    }
    handleSuccess(result)
}
