/*
 * Builds an approve-session relay request from the constructor's pairing, session and namespace
 * data, then sends it through relayService. The id comes from requestID when it is present and is
 * generated otherwise. Before sending, a coroutine passes that id to the subscription manager,
 * together with an error response (code 0) and the callback.
 */
package unnamed

import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.scope
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.network.model.RelayDTO
import com.valtatix.foundation.util.generateId
import kotlinx.coroutines.launch

class ApproveSessionAction(
    val pairingTopic: Topic,
    val sessionTopic: Topic,
    val sessionProposalResponse: String,
    val sessionSettlementRequest: String,
    val chains: List<String>,
    val methods: List<String>,
    val events: List<String>,
    val sessionProperties: Map<String, String>?,
    val scopedProperties: Map<String, String>?,
    val correlationId: Long,
    val requestID: Long?,
    val relayClient: RelayClient2,
    val callback: Cancel<String>,
) : Function0<Unit> {

    override fun invoke() {
        val approve = RelayDTO.ApproveSession.Request(
            id = requestID ?: generateId(),
            params = RelayDTO.ApproveSession.Request.Params(
                pairingTopic,
                sessionTopic,
                sessionProposalResponse,
                sessionSettlementRequest,
                chains,
                methods,
                events,
                sessionProperties,
                scopedProperties,
                correlationId,
            )
        )
        scope.launch {
            // launch does not wait for this call, so the request below is sent without waiting for
            // tracking to finish.
            relayClient.manageSubscriptions().trackIdIfFirstOrFail<ApproveSessionAction>(approve.id, JsonRpcResponse.Error(code = 0, message = "Sign Error"), callback)
        }
        relayClient.relayService.approveSessionRequest(approve)
    }
}
