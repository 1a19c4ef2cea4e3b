package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The secure store of older app versions: androidx.security's EncryptedSharedPreferences under the
 * default master key. It is only read, to carry old values over. Where it cannot be opened (no
 * Keystore, or a key that was lost with a backup restore) there is nothing to carry over.
 */
class LegacySecureStore(private val context: Context) {
    private val preferences: SharedPreferences? by lazy {
        try {
            val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
            EncryptedSharedPreferences.create(
                context,
                SecureStoreKeys.LEGACY_PREFS,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
        } catch (error: Exception) {
            Log.w("LegacySecureStore", "legacy secure store unavailable", error)
            null
        }
    }

    suspend fun get(key: String): String? = withContext(Dispatchers.IO) { preferences?.getString(key, null) }
}
