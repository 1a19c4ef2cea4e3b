package unnamed

import android.content.Context
import android.os.Build
import uniffi.gemstone.Currency
import uniffi.gemstone.GemDeviceInfo
import uniffi.gemstone.GemDeviceKeyService
import uniffi.gemstone.GemDevicePlatform
import uniffi.gemstone.GemPreferencesService
import uniffi.gemstone.Platform

/**
 * What the native core's device service registers about this device: its id, platform, store, OS
 * and model, the app version and locale, the push token and whether pushes are on, and the
 * currency.
 */
class DeviceInfoService(
    private val context: Context,
    private val repository: DeviceInfoRepository,
    private val applicationPreferences: ApplicationPreferences,
    private val appStore: AppStore,
    private val pushAvailable: Boolean,
    @JvmField val deviceKeyService: GemDeviceKeyService,
    private val preferences: GemPreferencesService,
) : GemDevicePlatform {
    override suspend fun deviceId(): String = repository.deviceId()

    override suspend fun deviceInfo(): GemDeviceInfo = GemDeviceInfo(
        platform = Platform.ANDROID,
        platformStore = appStore.platformStore,
        os = Build.VERSION.RELEASE ?: "",
        model = listOfNotNull(Build.MANUFACTURER, Build.MODEL).joinToString(" "),
        version = applicationPreferences.versionName,
        localeIdentifier = applicationPreferences.localeIdentifier(),
    )

    /** The push token, empty while none was issued (or push is not in this build). */
    override suspend fun pushToken(): String =
        if (pushAvailable) context.getSharedPreferences(PUSH_PREFS, Context.MODE_PRIVATE).getString(PUSH_TOKEN, null).orEmpty() else ""

    override suspend fun isPushEnabled(): Boolean = pushAvailable && preferences.isPushNotificationsEnabled()

    override suspend fun getCurrency(): Currency = preferences.getCurrency()

    companion object {
        /** Where the messaging service stores the token it receives. */
        const val PUSH_PREFS = "push"
        const val PUSH_TOKEN = "token"
    }
}
