package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import uniffi.gemstone.Wallet

/** The current wallet, as the search and asset screens re-run their queries when it changes. */
class SearchIndexer(@JvmField val session: AppCoroutineScope) {
    fun observe(): Flow<Wallet?> = session.session.map { it?.wallet }.distinctUntilChanged()
}
