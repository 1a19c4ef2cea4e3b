/*
 * Carries out GemTransactionStatusService by passing each track call to the state service on a
 * private IO-dispatched scope, so track returns without waiting. The SupervisorJob keeps one
 * failed launch from cancelling the scope for later calls.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import uniffi.gemstone.GemTransactionStateService
import uniffi.gemstone.GemTransactionStatusService
import uniffi.gemstone.Transaction

class TransactionStatusTracker(
    private val stateService: GemTransactionStateService,
) : GemTransactionStatusService {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun track(walletId: String, transactions: List<Transaction>) {
        scope.launch {
            stateService.track(walletId, transactions)
        }
    }
}
