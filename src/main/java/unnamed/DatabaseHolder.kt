package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.security.SecureRandom

/**
 * The key material of the app's local data: the keystore password and the wallet passwords the
 * native keystore asks for, each in an encrypted preferences file. [legacyStore] is the store the
 * passwords live in now; [passwordStore] is the per-wallet store of older versions, which
 * [LegacyPasswordMigrator] empties into it once. [migrationFlags] records that it ran. The same
 * holder is handed to the database module, which opens the database once the key material exists.
 */
class DatabaseHolder(context: Context) {
    private val appContext = context.applicationContext ?: context

    @JvmField
    val legacyStore = PasswordStore(EncryptedPreferences(appContext, PASSWORDS, AeadProvider(appContext, PASSWORDS)::get))

    @JvmField
    val passwordStore = PasswordStore(EncryptedPreferences(appContext, WALLET_PASSWORDS, AeadProvider(appContext, WALLET_PASSWORDS)::get))

    @JvmField
    val migrationFlags = MigrationFlags(appContext.getSharedPreferences(MIGRATION_PREFS, Context.MODE_PRIVATE))

    /** The keystore password, created (32 random bytes, hex) on first use when [create] is set. */
    @Synchronized
    fun keystorePassword(create: Boolean): String? {
        legacyStore.get(KEYSTORE_PASSWORD)?.let { return it }
        if (!create) return null
        val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val password = bytes.joinToString("") { "%02x".format(it) }
        if (!legacyStore.put(KEYSTORE_PASSWORD, password)) {
            throw IllegalStateException("Keystore password could not be stored")
        }
        return password
    }

    /** One encrypted file of passwords by id. */
    class PasswordStore(private val preferences: EncryptedPreferences) {
        fun get(id: String): String? = preferences.getString(id)

        fun put(id: String, password: String): Boolean = preferences.putString(id, password)

        /** True when the id is gone afterwards. */
        fun remove(id: String): Boolean = preferences.remove(id)
    }

    /** Which one-time migrations ran on this device, as the set of their keys. */
    class MigrationFlags(private val storage: SharedPreferences) {
        @JvmField
        val migratedKey = "legacy_wallet_passwords"

        private val keys = MutableStateFlow(storage.all.keys.toSet())

        val preferences: StateFlow<Set<String>> = keys

        /** Marks the password migration as done; [hadSecureStore] says whether it moved anything. */
        fun markMigrated(hadSecureStore: Boolean) {
            storage.edit().putBoolean(migratedKey, hadSecureStore).commit()
            keys.value = storage.all.keys.toSet()
        }
    }

    companion object {
        /** The password of the native keystore, under which every wallet's secret is sealed. */
        const val KEYSTORE_PASSWORD = "password"

        private val PASSWORDS = KeyStoreConfig("gem_passwords", "gem_passwords_keys", "gem_passwords_keyset", "gem_passwords_master_key", "gem_passwords_master_key")
        private val WALLET_PASSWORDS = KeyStoreConfig("wallet_passwords", "wallet_passwords_keys", "wallet_passwords_keyset", "wallet_passwords_master_key", "wallet_passwords_master_key")
        private const val MIGRATION_PREFS = "gem_migrations"
    }
}
