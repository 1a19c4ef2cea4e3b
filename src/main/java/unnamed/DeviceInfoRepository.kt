package unnamed

import dagger.Lazy
import java.util.UUID

/**
 * The device's identity for the backend: a random id created once and kept in the "device-info"
 * preferences. The registry also hands it the device and notification services, lazily (they
 * depend on it); nothing here reads them.
 */
class DeviceInfoRepository(
    private val holder: MultiTypeBox,
    @JvmField val pushAvailable: Boolean,
    private val deviceService: Lazy<Any>,
    private val notificationsService: Lazy<Any>,
) {
    /** The device id, created on first use. */
    @Synchronized
    fun deviceId(): String {
        val preferences = holder.preferences
        preferences.getString(DEVICE_ID, null)?.let { return it }
        val id = UUID.randomUUID().toString()
        preferences.edit().putString(DEVICE_ID, id).commit()
        return id
    }

    private companion object {
        const val DEVICE_ID = "device_id"
    }
}
