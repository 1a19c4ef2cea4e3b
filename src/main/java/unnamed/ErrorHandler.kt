package unnamed

import android.util.Log
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import uniffi.gemstone.GemPreferencesService
import uniffi.gemstone.GemServiceException

/**
 * Where background work reports failures it cannot show itself: each is logged, and offered to the
 * screen as a message unless it is a cancellation or a lost connection (those clear themselves).
 * With developer mode on, the failure's type is part of the message.
 */
class ErrorHandler(private val preferences: GemPreferencesService) {
    private val messagesFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)

    val messages: SharedFlow<String> = messagesFlow

    /** Records [error]; true when it was offered to the screen. */
    fun handle(error: Throwable): Boolean {
        Log.e("ErrorHandler", "background failure", error)
        if (error is kotlinx.coroutines.CancellationException || error is GemServiceException.Cancelled || error is GemServiceException.Offline) {
            return false
        }
        val message = errorMessage(error)
        val text = if (preferences.isDeveloperEnabled()) error.javaClass.simpleName + ": " + message else message
        return messagesFlow.tryEmit(text)
    }
}
