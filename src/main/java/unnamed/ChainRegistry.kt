package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import uniffi.gemstone.BrireRiaConnectMessageRequest
import uniffi.gemstone.BrireRiaConnectSigner
import uniffi.gemstone.BrireRiaConnectTransactionRequest
import uniffi.gemstone.GemServiceException

/**
 * Brings a dapp's signing request to the user: the native WalletConnect service asks here, the
 * request screen shows [request] and answers with [approve] (the signed result it produced) or
 * [reject]. One request is shown at a time; later ones wait.
 */
class ChainRegistry : BrireRiaConnectSigner {
    /** A request waiting for the user: a message or a transaction request. */
    class Pending(@JvmField val request: Any) {
        internal val answer = CompletableDeferred<String>()
    }

    private val queue = Mutex()

    private val current = MutableStateFlow<Pending?>(null)

    val request: StateFlow<Pending?> = current

    override suspend fun signMessage(request: BrireRiaConnectMessageRequest): String = ask(request)

    override suspend fun signTransaction(request: BrireRiaConnectTransactionRequest): String = ask(request)

    fun approve(pending: Pending, result: String) {
        pending.answer.complete(result)
    }

    fun reject(pending: Pending) {
        pending.answer.completeExceptionally(GemServiceException.Cancelled())
    }

    private suspend fun ask(request: Any): String = queue.withLock {
        val pending = Pending(request)
        current.value = pending
        try {
            pending.answer.await()
        } finally {
            current.value = null
        }
    }
}
