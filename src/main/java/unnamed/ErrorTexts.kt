/*
 * Maps a GemErrorText to the string a screen shows. Message variants pass the core's text through
 * unchanged, and any case without its own branch falls back to the generic error string.
 */
package unnamed

import android.content.Context
import com.duewallet.app.R
import uniffi.gemstone.GemErrorText

/** The text the app shows for an error the native core names (GemErrorText). */
object ErrorTexts {
    @JvmStatic
    fun format(error: GemErrorText, context: Context): String = when (error) {
        is GemErrorText.Message -> error.text
        is GemErrorText.NetworkMessage -> error.text
        // Both cases get the generic error text followed by the try-again text, joined by one
        // space.
        GemErrorText.NetworkOffline, GemErrorText.RelayUnavailable ->
            context.getString(R.string.errors_error_occurred) + " " + context.getString(R.string.common_try_again)
        GemErrorText.MaliciousOrigin -> context.getString(R.string.errors_connections_malicious_origin)
        GemErrorText.ConnectionExpired -> context.getString(R.string.wallet_connect_request_expired)
        else -> context.getString(R.string.errors_error_occurred)
    }
}
