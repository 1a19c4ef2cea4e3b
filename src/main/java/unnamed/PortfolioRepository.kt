package unnamed

import com.brireria.android.data.services.store.database.AccountsDao
import com.brireria.android.data.services.store.database.entities.DbAccount
import uniffi.gemstone.Wallet

/** The wallets' accounts (one address per chain), for the network screens. */
class PortfolioRepository(@JvmField val accountsDao: AccountsDao) {
    suspend fun getAccounts(wallet: Wallet?): List<DbAccount> =
        if (wallet == null) emptyList() else accountsDao.getByWalletId(wallet.id)
}
