package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import uniffi.gemstone.GemNavigationTarget
import uniffi.gemstone.GemPushNotification
import uniffi.gemstone.GemPushNotificationServiceInterface

/**
 * A notification's way back into the app: the intent its tap starts carries the push message's
 * type and data, and opening it asks the native core what the message points at (a transaction,
 * an asset, support...) and where that is.
 */
object NotificationLaunch {
    /** The push message's own field names: the system hands a push it showed itself (the app in the background) to the launch activity with its fields as extras. */
    const val EXTRA_TYPE = "type"
    const val EXTRA_DATA = "data"

    /** The notification an intent was started from, or null for any other start. */
    @JvmStatic
    fun fromIntent(intent: Intent?): FromNotification? {
        val type = intent?.getStringExtra(EXTRA_TYPE) ?: return null
        return FromNotification(type, intent.getStringExtra(EXTRA_DATA))
    }

    /** The intent a notification's tap starts: the app's launch activity with the message. */
    @JvmStatic
    fun intent(context: Context, type: String, data: String?): Intent {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(context.packageName)
        return launch
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(EXTRA_TYPE, type)
            .putExtra(EXTRA_DATA, data)
    }

    @JvmStatic
    fun pendingIntent(context: Context, requestCode: Int, type: String, data: String?): PendingIntent =
        PendingIntent.getActivity(context, requestCode, intent(context, type, data), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    /** The message the core reads from the notification's type and data. */
    @JvmStatic
    fun parse(source: FromNotification, pushService: GemPushNotificationServiceInterface): GemPushNotification =
        (pushService as uniffi.gemstone.GemPushNotificationService).parse(source.type, source.data ?: "")

    /** Where the notification leads for the current session. */
    suspend fun open(source: FromNotification, subscriptions: PushSubscriptionManager): GemNavigationTarget =
        subscriptions.open(parse(source, subscriptions.pushNotificationService))
}
