/*
 * Migrates stored wallet passwords once, under a lock on the store holder. Wallet ids are read
 * before the lock because that read suspends. Then, if a secure store exists and the migrated key
 * is absent, each id plus the literal "password" is migrated, and a failed removal throws before
 * the flag is updated. Otherwise markMigrated runs on every call, even when nothing was migrated.
 */
package unnamed

import com.brireria.android.data.services.store.database.WalletsDao
import com.brireria.android.data.services.store.database.entities.toDTO
import kotlinx.coroutines.flow.first

class LegacyPasswordMigrator(
    private val store: DatabaseHolder,
    private val database: WalletDaoHolder,
) {
    suspend fun migrate(hasSecureStore: Boolean) {
        val walletIds = (database.walletsDao as WalletsDao).getAll().toDTO().first().map { it.wallet.id }
        synchronized(store) {
            val flags = store.migrationFlags
            // Runs once: the stored key marks that the migration already happened.
            if (hasSecureStore && !flags.preferences.value.contains(flags.migratedKey)) {
                for (id in walletIds + "password") {
                    PasswordMigration.migrate(store.legacyStore, store.passwordStore, id)
                    if (!store.passwordStore.remove(id)) {
                        throw IllegalStateException("Legacy wallet password removal failed")
                    }
                }
            }
            flags.markMigrated(hasSecureStore)
        }
    }
}
