package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The unencrypted secure-store file of older app versions. Values still found here are moved into
 * the encrypted preferences when read ([SecurePreferencesReader]) and dropped when rewritten.
 */
class PlainPreferences(context: Context) {
    private val preferences: SharedPreferences = context.getSharedPreferences(SecureStoreKeys.PLAIN_PREFS, Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    fun remove(key: String): Boolean = preferences.edit().remove(key).commit()
}
