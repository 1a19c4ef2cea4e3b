package unnamed

import com.brireria.android.data.services.store.database.BalancesDao
import com.brireria.android.data.services.store.database.PricesDao

/** The wallets' balances with their prices, for the wallet home. */
class BalanceRepository(
    @JvmField val balancesDao: BalancesDao,
    @JvmField val pricesDao: PricesDao,
)
