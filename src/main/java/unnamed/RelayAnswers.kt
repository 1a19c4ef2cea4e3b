package unnamed

import com.valtatix.foundation.common.model.SubscriptionId
import com.valtatix.foundation.network.RelayService

/**
 * The wait that TimeoutRunner bounds: the relay's answer to request [id], handed to [callback] as a
 * Result of the acknowledgement that this [kind] of request gets (RelayClient2.RESULT_*): publish
 * and unsubscribe a Boolean, subscribe its SubscriptionId, batch subscribe the subscription ids in
 * the order of its topics. An error answer of the relay is a failed Result holding a RelayError.
 */
internal suspend fun timeoutBody(kind: Byte, id: Long, relay: RelayClient2, callback: (Any?) -> Unit) {
    when (val answer = relay.awaitAnswer(id)) {
        is RelayService.Incoming.Result -> callback(runCatching { acknowledgement(kind, answer.result) })
        is RelayService.Incoming.Error ->
            callback(Result.failure<Any?>(RelayClient2.RelayError(answer.error.code, answer.error.message)))
        is RelayService.Incoming.Subscription ->
            callback(Result.failure<Any?>(IllegalStateException("Not an answer to request $id")))
    }
}

private fun acknowledgement(kind: Byte, result: Any?): Any = when (kind) {
    RelayClient2.RESULT_PUBLISH, RelayClient2.RESULT_UNSUBSCRIBE -> result == true
    RelayClient2.RESULT_SUBSCRIBE -> SubscriptionId(result as String)
    RelayClient2.RESULT_BATCH_SUBSCRIBE -> (result as List<*>).map { it as String }
    else -> throw IllegalArgumentException("Unknown relay request kind $kind")
}
