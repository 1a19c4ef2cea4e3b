package unnamed

import com.brireria.android.data.services.store.database.TransactionsDao

/** The wallets' transactions, for the activity search. */
class TransactionsAdapter(@JvmField val transactionsDao: TransactionsDao)
