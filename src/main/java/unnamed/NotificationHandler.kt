package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import uniffi.gemstone.GemNotificationPermissions
import uniffi.gemstone.GemPreferencesService

/**
 * Whether the app may post notifications, for the native core's notification settings. The
 * system dialog needs an activity; from here the app's notification settings are opened and the
 * answer is false, since the user answers there only after this returns (the push setting is left
 * as it is; [isGranted] reads the answer later). [pushAvailable] is false in builds without push.
 */
class NotificationHandler(
    private val context: Context,
    private val notificationPreferences: NotificationPreferences,
    private val preferences: GemPreferencesService,
    private val pushAvailable: Boolean,
) : GemNotificationPermissions {
    override fun isAvailable(): Boolean = pushAvailable

    override suspend fun requestPermissionsOrOpenSettings(): Boolean {
        if (isGranted()) {
            return true
        }
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return false
    }

    fun isGranted(): Boolean {
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
