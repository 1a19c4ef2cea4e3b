package com.valtatix.sign.engine.use_case.calls

import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.foundation.common.model.Topic
import com.valtatix.sign.common.exceptions.NoSessionForTopicException
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import unnamed.PingResponseCollector
import unnamed.RpcParams
import unnamed.SignEngine

/**
 * Checks that the dapp of a session is there: wc_sessionPing, then the dapp's answer is awaited for
 * up to 30 seconds. onSuccess gets the topic when the dapp answered with a result. A pairing topic
 * is pinged through the pairing engine (wc_pairingPing).
 */
class PingUseCase(private val engine: SignEngine) : PingUseCaseInterface {
    val client: RelayJsonRpcInteractorInterface get() = engine.relayInteractor

    override suspend fun ping(topic: String, onSuccess: (String) -> Unit, onFailure: (Throwable) -> Unit) {
        if (!engine.sessionStorage.isSessionValid(Topic(topic))) {
            if (engine.pairingEngine.getPairings().any { it.topic.value == topic }) return engine.pairingEngine.ping(topic, onSuccess, onFailure)
            return onFailure(NoSessionForTopicException(topic))
        }
        val ping = SignRpc.SessionPing(params = RpcParams())
        try {
            withTimeout(PING_TIMEOUT_MILLIS) {
                coroutineScope {
                    // The collector ends this scope when the answer comes; it starts before the
                    // ping goes out so the answer cannot be missed.
                    val collecting = launchCollector(ping, onSuccess, topic, onFailure)
                    engine.publishRequest(Topic(topic), ping)
                    collecting.join()
                }
            }
        } catch (e: TimeoutCancellationException) {
            onFailure(TimeoutException("Ping to $topic was not answered"))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            onFailure(e)
        }
    }

    private fun kotlinx.coroutines.CoroutineScope.launchCollector(
        ping: SignRpc.SessionPing,
        onSuccess: (String) -> Unit,
        topic: String,
        onFailure: (Throwable) -> Unit,
    ) = launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
        PingResponseCollector(this@PingUseCase, ping, onSuccess, topic, onFailure)
    }

    companion object {
        private const val PING_TIMEOUT_MILLIS = 30_000L
    }
}
