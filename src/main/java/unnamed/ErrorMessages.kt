package unnamed

import android.content.Context
import uniffi.gemstone.GemErrorText
import uniffi.gemstone.GemServiceException

/**
 * Runs [block]; its value or its failure as a Result. A cancellation is not a failure: it is
 * thrown on, so the caller's coroutine stops.
 */
suspend fun <T> runScoped(block: suspend () -> T): Result<T> = runSuspendCatching(block)

/** The error text a failure is shown with: offline, cancelled, or the service's message. */
fun mapError(error: Throwable): GemErrorText = when (error) {
    is GemServiceException.Offline -> GemErrorText.NetworkOffline
    is GemServiceException.Cancelled -> GemErrorText.Cancelled
    is GemServiceException.Api -> GemErrorText.NetworkMessage(error.msg)
    else -> GemErrorText.NetworkMessage(errorMessage(error))
}

/** The text of [error], as the app shows errors the native core names. */
fun getErrorMessage(error: GemErrorText, context: Context): String = ErrorTexts.format(error, context)
