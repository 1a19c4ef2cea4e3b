package unnamed

import android.content.Context
import com.duewallet.app.R
import kotlinx.coroutines.CancellationException
import uniffi.gemstone.GemPaymentException
import uniffi.gemstone.GemServiceException

/** An error as a screen shows it: what went wrong and, when there is one, the core's message. */
data class ErrorType(
    @JvmField val kind: Kind,
    @JvmField val message: String?,
) {
    enum class Kind {
        /** The device or the service is not reachable: trying again may help. */
        Offline,

        /** The user or the app stopped the operation; nothing to show. */
        Cancelled,

        /** The service refused the request or failed with a message. */
        Service,

        Unknown,
    }

    /** The text shown for this error. */
    fun prompt(context: Context): String = when (kind) {
        Kind.Offline -> ErrorTexts.format(uniffi.gemstone.GemErrorText.NetworkOffline, context)
        else -> message?.takeIf { it.isNotBlank() } ?: context.getString(R.string.errors_error_occurred)
    }
}

object ErrorMapper {
    @JvmStatic
    fun map(error: Throwable): ErrorType = when (error) {
        is GemServiceException.Offline -> ErrorType(ErrorType.Kind.Offline, null)
        is GemPaymentException.Network -> ErrorType(ErrorType.Kind.Offline, error.message)
        is GemPaymentException -> ErrorType(ErrorType.Kind.Service, error.message)
        is GemServiceException.Cancelled, is CancellationException -> ErrorType(ErrorType.Kind.Cancelled, null)
        is GemServiceException.InvalidInput -> ErrorType(ErrorType.Kind.Service, error.msg)
        is GemServiceException -> ErrorType(ErrorType.Kind.Service, error.message)
        else -> ErrorType(ErrorType.Kind.Unknown, error.message)
    }
}
