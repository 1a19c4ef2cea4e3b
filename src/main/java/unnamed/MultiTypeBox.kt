package unnamed

import android.content.SharedPreferences

/**
 * Carries one preferences file into a store built by the service registry (the device info and
 * config stores). [kind] and [flag] are the registry's tags for the holder; they carry no data.
 */
class MultiTypeBox(
    @JvmField val kind: Byte,
    @JvmField val flag: Char,
) {
    @JvmField
    var sharedPreferences: SharedPreferences? = null

    val preferences: SharedPreferences
        get() = sharedPreferences ?: throw IllegalStateException("preferences not set")
}
