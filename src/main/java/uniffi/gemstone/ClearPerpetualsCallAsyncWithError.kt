package uniffi.gemstone

import unnamed.UniffiAsyncHelpers
import unnamed.UniffiUnexpectedErrorHelpers

/**
 * Runs a store call and reports its outcome through exactly one callback: handleSuccess with the
 * result, or handleError with a status byte of 1 or 2.
 */
suspend fun<T> clearPerpetualsCallAsyncWithError(
    makeCall: suspend () -> T,
    handleError: (UniffiRustCallStatus.ByValue) -> Unit,
    handleSuccess: (returnBuffer: T) -> Unit
  ): Unit {
  val res : T
  try {
    // Call the task defined by the caller
    res = makeCall()
  } catch (e: Exception) {
    
    // Declared GemServiceException is lowered with its converter under status 1; any other
    // exception is reported as unexpected under status 2, via the string converter.
    if (e is uniffi.gemstone.GemServiceException) {
      // It's an error
      UniffiAsyncHelpers.handleLoweredError(uniffi.gemstone.FfiConverterTypeGemServiceError, e, UniffiRustCallStatus.Companion, 1.toByte(), handleError)
    } else {
       UniffiUnexpectedErrorHelpers.handleUnexpectedError(e, uniffi.gemstone.FfiConverterString, UniffiRustCallStatus.Companion, 2.toByte(), handleError)
     }
    // Return here so handleSuccess never runs after an error was reported.
    return
  }
  // Success! hand the value on; failures here are not reported as call errors
  handleSuccess(res)
}
