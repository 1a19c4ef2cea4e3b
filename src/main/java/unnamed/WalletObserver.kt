/*
 * Runs one of two wallet tasks chosen by stage. Stage 0 follows the session flow, dropping nulls
 * and repeats by key and running CollectAction on each new session; collectLatest cancels a
 * running action when a newer session arrives. Other stages ensure a current wallet and return a
 * route value.
 */
package unnamed

import com.brireria.android.ui.AppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import uniffi.gemstone.BrireRiaSessionServiceInterface

class WalletObserver(
    val model: AppViewModel,
    // Selects which of the merged bodies runs.
    val stage: Byte,
) : suspend (CoroutineScope) -> Any {

    override suspend operator fun invoke(scope: CoroutineScope): Any =
        when (stage) {
            0.toByte() -> {
                // The repository must be SessionRepositoryImpl or this cast throws; the call
                // suspends until the session flow completes.
                val flow = (model.sessionRepository as SessionRepositoryImpl).session.filterNotNull().distinctUntilChangedBy(DistinctKey(29.toByte()))
                val collect = CollectAction(model, null, 12.toByte())
                flow.collectLatest(collect)
            }
            else -> {
                val service: BrireRiaSessionServiceInterface = model.walletSessionService
                val walletId = service.ensureCurrentWallet()
                // A null wallet id maps to NoWalletState, and any id maps to the root route
                // object.
                if (walletId == null) {
                    NoWalletState
                } else {
                    WalletRootRouteObject.INSTANCE
                }
            }
        }
}
