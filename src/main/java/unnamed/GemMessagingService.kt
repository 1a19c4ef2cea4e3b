package unnamed

import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * The app's push messaging service: a message is shown as a notification that opens the app at
 * what it is about (its "type" and "data" fields, read by the native core); a new token is kept
 * where the device registration reads it.
 */
class GemMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val type = data["type"] ?: return
        PushMessages(this).show(message.notification?.title ?: data["title"], message.notification?.body ?: data["body"], type, data["data"])
    }

    override fun onNewToken(token: String) {
        storeToken(this, token)
    }

    companion object {
        /** Keeps [token] for the device registration (DeviceInfoService reads it). */
        @JvmStatic
        fun storeToken(context: Context, token: String) {
            context.getSharedPreferences(DeviceInfoService.PUSH_PREFS, Context.MODE_PRIVATE).edit()
                .putString(DeviceInfoService.PUSH_TOKEN, token).apply()
        }
    }
}
