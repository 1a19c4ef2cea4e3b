package unnamed

/** The activity screen's data: the session, the current wallet's changes and its transactions. */
class TransactionsIndexRepository(
    @JvmField val session: AppCoroutineScope,
    @JvmField val searchIndexer: SearchIndexer,
    @JvmField val transactions: TransactionsAdapter,
)
