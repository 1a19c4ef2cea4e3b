package unnamed

import android.content.SharedPreferences
import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import uniffi.gemstone.GemLockPeriod
import uniffi.gemstone.GemSecureStore

/**
 * The app lock's settings, kept in the "config" preferences: whether the lock (and authentication
 * before signing) is on ([first]) and after how long in the background the app locks ([second]).
 * It also runs the one-time move of old wallet passwords, on the shared dispatcher.
 */
class ConfigStore(
    holder: MultiTypeBox,
    @JvmField val secureStore: GemSecureStore,
    private val migrator: LegacyPasswordMigrator,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    private val preferences: SharedPreferences = holder.preferences

    private val authentication = MutableStateFlow(preferences.getBoolean(AUTHENTICATION, false))

    private val lockPeriod = MutableStateFlow(
        preferences.getString(LOCK_PERIOD, null)?.let { runCatching { GemLockPeriod.valueOf(it) }.getOrNull() } ?: GemLockPeriod.IMMEDIATE
    )

    val first: StateFlow<Boolean> = authentication

    val second: StateFlow<GemLockPeriod> = lockPeriod

    @Volatile
    private var migrated = false

    fun isAuthenticationEnabled(): Boolean = authentication.value

    fun setAuthenticationEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(AUTHENTICATION, enabled).apply()
        authentication.value = enabled
    }

    fun setLockPeriod(period: GemLockPeriod) {
        preferences.edit().putString(LOCK_PERIOD, period.name).apply()
        lockPeriod.value = period
    }

    /** Moves old wallet passwords once per process (the migrator remembers it across runs). */
    suspend fun migratePasswords() {
        if (migrated) return
        withContext(dispatcher) {
            synchronized(this@ConfigStore) {
                if (migrated) return@withContext
            }
            runCatching { migrator.migrate(hasSecureStore()) }
                .onFailure { Log.e("ConfigStore", "password migration failed", it) }
            migrated = true
        }
    }

    /** For the keystore's synchronous password calls, which come from the native core's threads. */
    fun migratePasswordsOnce() {
        if (!migrated) runBlocking { migratePasswords() }
    }

    /** Whether the secure store can be used on this device (it answers a read). */
    private fun hasSecureStore(): Boolean = runCatching { secureStore.get(PROBE_KEY); true }.getOrDefault(false)

    private companion object {
        const val AUTHENTICATION = "authentication_enabled"
        const val LOCK_PERIOD = "lock_period"
        const val PROBE_KEY = "config_probe"
    }
}
