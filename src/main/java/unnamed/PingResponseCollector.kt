/*
 * Listens on the client's shared peer-response flow, keeps only the responses that match the
 * ping's id, and passes each one to a handler built from the callbacks and the topic. The call
 * suspends while it collects, because a SharedFlow does not complete on its own.
 */
package unnamed

import com.valtatix.android.internal.common.model.WCResponse
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import com.valtatix.sign.engine.use_case.calls.PingUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

// Collects the peer responses that answer the given ping.
internal suspend fun CoroutineScope.PingResponseCollector(
    owner: PingUseCase,
    ping: SignRpc.SessionPing,
    onResponse: (String) -> Unit,
    topic: String,
    onTimeout: (Throwable) -> Unit,
) {
    val id = ping.id
    val handler = ResponseHandler(this, owner, onResponse, topic, onTimeout, 12)
    // Every response from any peer arrives on this flow, so filtering by id is what ties responses
    // to this ping.
    val peerResponse: SharedFlow<WCResponse> = owner.client.peerResponse
    IdFilteredFlow(peerResponse, id, 1)
        .collect(
            HandlerCollector(handler)
        )
}
