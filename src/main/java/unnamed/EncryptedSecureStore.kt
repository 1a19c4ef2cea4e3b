/*
 * Implements GemSecureStore over shared preferences. Reads go through SecurePreferencesReader over
 * the encrypted and plain preferences. On a miss, they fall back to the legacy store under a
 * mapped older key and copy any hit into the encrypted preferences. Writes and removals also
 * delete the plain entry.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.runBlocking
import uniffi.gemstone.GemSecureStore

class EncryptedSecureStore(context: Context) : GemSecureStore {

    private val encryptedPrefs =
        EncryptedPreferences(
            context,
            SecureStoreKeys.keyset,
            AeadProvider(context, SecureStoreKeys.keyset)::get,
        )
    private val plainPrefs = PlainPreferences(context)
    private val backupStore = LegacySecureStore(context)

    override fun get(key: String): String? {
        SecurePreferencesReader.read(encryptedPrefs, plainPrefs, key)?.let { return it }
        // Values stored under an older key name are moved into the encrypted preferences on first read
        val legacyKey = SecureStoreKeys.legacyKeys[key] ?: return null
        // runBlocking blocks the calling thread until the legacy lookup returns; a null result is
        // returned unchanged and nothing is written.
        return runBlocking { backupStore.get(legacyKey) }?.also { restored ->
            encryptedPrefs.putString(key, restored)
        }
    }

    override fun set(key: String, value: String) {
        encryptedPrefs.putString(key, value)
        plainPrefs.remove(key)
    }

    override fun remove(key: String) {
        encryptedPrefs.remove(key)
        plainPrefs.remove(key)
    }
}
