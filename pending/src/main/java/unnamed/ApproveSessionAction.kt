package unnamed

import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.network.model.RelayDTO
import kotlinx.coroutines.launch

class ApproveSessionAction(
    val topic: Topic,
    val pairingTopic: Topic,
    val relayProtocol: String,
    val relayData: String?,
    val chains: List<String>,
    val methods: List<String>,
    val events: List<String>,
    val sessionProperties: Map<String, String>?,
    val optionalNamespaces: Map<String, Any>,
    val expiry: Long,
    val requestID: Long?,
    val relayClient: RelayClient,
    val callback: Cancel<String>,
) : Function0<Unit> {

    override fun invoke() {
        val approve = RelayDTO.ApproveSession.Request(
            id = requestID ?: generateId(),
            params = RelayDTO.ApproveSession.Request.Params(
                topic,
                pairingTopic,
                relayProtocol,
                relayData,
                chains,
                methods,
                events,
                sessionProperties,
                optionalNamespaces,
                expiry,
            )
        )
        // Tracking is launched before the request is sent so the response ID is registered; a
        // duplicate ID reports the error message to the callback.
        ApplicationScope.scope.launch {
            relayClient.manageSubscriptions().trackIdIfFirstOrFail<ApproveSessionAction>(approve.id, JsonRpcResponse.JsonRpcError(code = 0, message = "Sign Error"), callback)
        }
        relayClient.relayService.approveSessionRequest(approve)
    }
}
