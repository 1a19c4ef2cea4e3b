/*
 * Saves fiat buy and sell transactions from the native core: setTransactions maps each
 * FiatTransactionData to a DbFiatTransaction row for the given wallet and hands all rows to the
 * DAO in one insert call.
 */
package unnamed

import com.brireria.android.data.services.store.database.FiatTransactionsDao
import com.brireria.android.data.services.store.database.entities.DbFiatTransaction
import uniffi.gemstone.FiatTransactionData
import uniffi.gemstone.GemFiatStore

/** The wallet's buy/sell orders with fiat providers, as the native core loads them. */
class FiatTransactionRepository(@JvmField val fiatTransactionsDao: FiatTransactionsDao) : GemFiatStore {
    override suspend fun setTransactions(walletId: String, transactions: List<FiatTransactionData>) {
        // An empty list still leads to one insert call, with no rows.
        fiatTransactionsDao.insert(
            transactions.map { data ->
                val tx = data.transaction
                // Enum fields are stored by constant name, and detailsUrl comes from the wrapper
                // rather than the transaction.
                DbFiatTransaction(
                    id = tx.id,
                    walletId = walletId,
                    assetId = tx.assetId,
                    transactionType = tx.transactionType.name,
                    provider = tx.provider.name,
                    status = tx.status.name,
                    fiatAmount = tx.fiatAmount,
                    fiatCurrency = tx.fiatCurrency,
                    value = tx.value.toString(),
                    createdAt = tx.createdAt,
                    detailsUrl = data.detailsUrl,
                )
            }
        )
    }
}
