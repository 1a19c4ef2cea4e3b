package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.brireria.android.data.services.store.database.BannersDao
import com.brireria.android.data.services.store.database.GemDatabase
import com.brireria.android.data.services.store.database.PricesDao
import com.brireria.android.data.services.store.database.StakeDao
import uniffi.gemstone.BannerState
import uniffi.gemstone.BrireRiaPreferencesService
import uniffi.gemstone.GemDeveloperService
import uniffi.gemstone.GemDeveloperStore
import uniffi.gemstone.GemPerpetualService
import uniffi.gemstone.GemPreferencesService
import uniffi.gemstone.GemTransactionStateService
import uniffi.gemstone.GemTransactionsService

/**
 * The local data the developer screen clears, so the native core loads it again: banners (or
 * their states), transactions, tokens, prices, validators and delegations. Tokens are the assets
 * that are neither a chain's coin nor a perpetual; their balances, links and market rows go with
 * them (the tables cascade).
 */
class DeveloperStore(
    @JvmField val database: GemDatabase,
    @JvmField val bannersDao: BannersDao,
    @JvmField val pricesDao: PricesDao,
    @JvmField val stakeDao: StakeDao,
) : GemDeveloperStore {
    override suspend fun clearBanners() {
        bannersDao.deleteAll()
    }

    /** Every wallet's transactions and the asset links of each. */
    override suspend fun clearTransactions() {
        performSuspending(database, false, true) { connection ->
            execute(connection, "DELETE FROM transactions_assets")
            execute(connection, "DELETE FROM transactions")
        }
    }

    override suspend fun clearTokens() {
        performSuspending(database, false, true) { connection ->
            execute(connection, "DELETE FROM asset WHERE type NOT IN (?, ?)", AssetType.NATIVE.name, AssetType.PERPETUAL.name)
        }
    }

    override suspend fun clearPrices() {
        pricesDao.deleteAll()
    }

    /** The validators, and with them the delegations to them. */
    override suspend fun clearValidators() {
        stakeDao.deleteAllValidators()
    }

    override suspend fun clearDelegations() {
        stakeDao.deleteAllDelegations()
    }

    override suspend fun updateBannerStates(from: BannerState, to: BannerState) {
        bannersDao.updateStates(unnamed.BannerState.entries[from.ordinal], unnamed.BannerState.entries[to.ordinal])
    }

    private fun execute(connection: SQLiteConnection, sql: String, vararg values: String) {
        val statement = connection.prepare(sql)
        try {
            values.forEachIndexed { index, value -> statement.bindText(index + 1, value) }
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/** The developer screen's service: the device (id, push token), preferences and the stores it clears, from the registry. */
fun createDeveloperService(registry: ServiceRegistry): GemDeveloperService = GemDeveloperService(
    registry.deviceInfoService.get() as DeviceInfoService,
    registry.preferencesService.get() as GemPreferencesService,
    registry.walletPreferencesService.get() as BrireRiaPreferencesService,
    registry.transactionStateService.get() as GemTransactionStateService,
    registry.transactionsService.get() as GemTransactionsService,
    registry.perpetualService.get() as GemPerpetualService,
    DeveloperStore(
        registry.database.get() as GemDatabase,
        registry.bannersDao.get() as BannersDao,
        registry.pricesDao.get() as PricesDao,
        registry.stakeDao.get() as StakeDao,
    ),
)
