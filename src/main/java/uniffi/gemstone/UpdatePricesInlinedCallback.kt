/*
 * Runs a deferred updatePrices call and reports the result through one of two handlers. A clean
 * return goes to handleSuccess. A GemServiceException is lowered with the call-error code, and
 * other exceptions are reported with the unexpected-error code, both through handleError.
 */
package uniffi.gemstone

import unnamed.JsonWriterHelper
import unnamed.UniffiAsyncHelpers

internal class UpdatePricesInlinedCallback(
    private val makeCall: suspend () -> kotlin.Unit,
    private val handleError: (UniffiRustCallStatus.ByValue) -> Unit,
    private val handleSuccess: (kotlin.Unit) -> Unit,
) {
    suspend operator fun invoke() {
        val result = try {
            makeCall()
        } catch (e: kotlin.Exception) {
            // Service errors are reported as call errors, anything else as unexpected errors
            if (e is GemServiceException) {
                UniffiAsyncHelpers.handleLoweredError(FfiConverterTypeGemServiceError, e, UniffiRustCallStatus.Companion, UNIFFI_CALL_ERROR, handleError)
            } else {
                JsonWriterHelper.handleUnexpectedError(e, FfiConverterString, UniffiRustCallStatus.Companion, UNIFFI_CALL_UNEXPECTED_ERROR, handleError)
            }
            // The early return keeps a failed call from also reporting success, so only one
            // handler completes it.
            return
        }
        handleSuccess(result)
    }
}
