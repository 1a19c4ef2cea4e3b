package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.crypto.tink.Aead

/**
 * A preferences file whose values are encrypted with an AEAD; each value is bound to its key (the
 * key is the associated data), so a value copied under another key does not decrypt. The AEAD is
 * asked for on first read or write.
 */
class EncryptedPreferences(
    context: Context,
    config: KeyStoreConfig,
    private val aead: () -> Aead,
) {
    private val preferences: SharedPreferences = context.getSharedPreferences(config.prefsName, Context.MODE_PRIVATE)

    fun getString(key: String): String? {
        val stored = preferences.getString(key, null) ?: return null
        val plain = aead().decrypt(Base64.decode(stored, Base64.NO_WRAP), key.toByteArray())
        return String(plain, Charsets.UTF_8)
    }

    fun putString(key: String, value: String): Boolean {
        val sealed = aead().encrypt(value.toByteArray(Charsets.UTF_8), key.toByteArray())
        return preferences.edit().putString(key, Base64.encodeToString(sealed, Base64.NO_WRAP)).commit()
    }

    fun contains(key: String): Boolean = preferences.contains(key)

    /** True once the key is gone (also when it was never there). */
    fun remove(key: String): Boolean = preferences.edit().remove(key).commit()
}
