package unnamed

import android.content.SharedPreferences
import uniffi.gemstone.GemPreferencesStore
import uniffi.gemstone.GemServiceException

/**
 * A string key/value store on one SharedPreferences file, as the native core reads and writes its
 * preferences (app settings, node and gateway state). Writes are committed before they return, so
 * a value the core wrote is there when it reads it back.
 */
class SharedPreferencesStore(@JvmField val preferences: SharedPreferences) : GemPreferencesStore {
    override fun get(key: String): String? = preferences.getString(key, null)

    override fun set(key: String, value: String) {
        commit(preferences.edit().putString(key, value), key)
    }

    override fun remove(key: String) {
        commit(preferences.edit().remove(key), key)
    }

    override fun clear() {
        commit(preferences.edit().clear(), "*")
    }

    private fun commit(editor: SharedPreferences.Editor, key: String) {
        if (!editor.commit()) {
            throw GemServiceException.Store("preferences write failed: $key")
        }
    }
}
