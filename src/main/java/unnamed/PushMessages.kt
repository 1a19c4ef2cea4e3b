package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.duewallet.app.R

/**
 * Shows a push message as a system notification: its title and body, on the app's channel, and a
 * tap that opens the app at what the message is about ([NotificationLaunch]). Nothing is shown
 * while the app may not post notifications.
 */
class PushMessages(private val context: Context) {
    /** Returns the notification id, or null when notifications are not allowed. */
    fun show(title: String?, body: String?, type: String, data: String?): Int? {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return null
        ensureChannel()
        val id = (type + data).hashCode()
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notifications)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(NotificationLaunch.pendingIntent(context, id, type, data))
            .build()
        try {
            manager.notify(id, notification)
        } catch (e: SecurityException) {
            return null
        }
        return id
    }

    private fun ensureChannel() {
        if (Build.VERSION.SDK_INT < 26) return
        val system = context.getSystemService(NotificationManager::class.java) ?: return
        if (system.getNotificationChannel(CHANNEL_ID) == null) {
            system.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT))
        }
    }

    companion object {
        const val CHANNEL_ID = "default"
    }
}
