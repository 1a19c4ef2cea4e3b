package unnamed

import android.content.Context
import android.util.Log
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager

/**
 * The AEAD of one encrypted store: a Tink AES-256-GCM keyset kept in the store's keyset
 * preferences, wrapped by a master key in the Android Keystore. Where the Keystore cannot be used
 * (no hardware keystore on the device or the test runtime), Tink keeps the keyset unwrapped in the
 * same preferences. The keyset is created on first use and read once.
 */
class AeadProvider(private val context: Context, private val config: KeyStoreConfig) {
    private val aead: Aead by lazy {
        AeadConfig.register()
        val manager = try {
            AndroidKeysetManager.Builder()
                .withSharedPref(context, config.keysetName, config.keysetPrefsName)
                .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                .withMasterKeyUri(MASTER_KEY_URI_PREFIX + config.masterKeyAlias)
                .build()
        } catch (error: IllegalStateException) {
            // No Android Keystore at all (Tink reports it this way rather than as a keystore error).
            Log.w("AeadProvider", "no Android Keystore, keyset ${config.keysetName} kept unwrapped", error)
            AndroidKeysetManager.Builder()
                .withSharedPref(context, config.keysetName, config.keysetPrefsName)
                .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                .build()
        }
        Log.d("AeadProvider", "keyset ${config.keysetName} ready")
        manager.keysetHandle.getPrimitive(Aead::class.java)
    }

    fun get(): Aead = aead

    private companion object {
        const val MASTER_KEY_URI_PREFIX = "android-keystore://"
    }
}
