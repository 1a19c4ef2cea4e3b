/*
 * Reads one sign-engine store chosen by stage and maps its records to client models. Stage 0 gives
 * settled sessions, stage 1 verify contexts, stage 2 pending authenticate requests, and any other
 * stage session proposals. A missing engine fails before any store is read.
 */
package unnamed

import com.valtatix.android.Core
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.utils.toClient
import com.valtatix.sign.common.model.vo.clientsync.common.Requester
import com.valtatix.sign.client.SignProtocol
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams.SessionAuthenticateParams
import com.valtatix.android.verify.model.VerifyContext
import kotlinx.coroutines.CoroutineScope

class SessionListMapper(
    val engine: SignProtocol,
    // Selects which of the merged bodies runs.
    val stage: Byte,
) : suspend (CoroutineScope) -> Any {

    override suspend operator fun invoke(scope: CoroutineScope): Any {
        // A null engine is reported with the same exception type and message a lateinit read would
        // give.
        val signEngine: SignEngine = engine.signEngine
            ?: throw UninitializedPropertyAccessException("lateinit property signEngine has not been initialized")
        return when (stage) {
            0.toByte() -> {
                val settled = signEngine.sessionStorage.getListOfSettledSessions()
                settled.map { session: SessionSettleRecord -> SessionMappers.toSessionSettled(session) }
            }
            1.toByte() -> {
                val contexts = signEngine.verifyContextStorage.getAll()
                contexts.map { context: VerifyContext -> SessionMappers.toValidationRecord(context) }
            }
            2.toByte() -> {
                val requests: Iterable<WCRequest> =
                    signEngine.authenticateRequestStorage.getPendingAuthenticateRequests()
                // Presizes to the exact count when the storage returns a Collection, otherwise to
                // 10.
                val destination = ArrayList<SessionAuthRecord>(if (requests is Collection<*>) requests.size else 10)
                for (request in requests) {
                    val id = request.id
                    val topic = request.topic.value
                    // Every pending request must carry SessionAuthenticateParams; any other params
                    // type throws ClassCastException and ends the whole mapping.
                    val params = request.params as SessionAuthenticateParams
                    val requester: Requester = params.requester
                    val requesterId = requester.publicKey
                    val data: Core.Model.AppMetaData = requester.metadata.toClient()
                    val info = RequesterInfo(requesterId, data)
                    val payload: PayloadParams2 = params.authPayload
                    // Copies every auth payload field in constructor order; the casts on chains,
                    // resources and signature types are unchecked, so wrong element types surface
                    // only when the lists are read.
                    val snapshot =
                        PayloadAuthRequestParams(
                            payload.chains as List<String>, payload.domain,
                            payload.nonce, payload.aud,
                            payload.type, payload.iat,
                            payload.nbf, payload.exp,
                            payload.statement, payload.requestId,
                            payload.resources as List<String>?, payload.signatureTypes as Map<String, List<String>>?,
                        )
                    val expiry = params.expiryTimestamp
                    // One record per request, in storage iteration order, with the raw expiry
                    // timestamp from the params.
                    destination.add(SessionAuthRecord(id, topic, info, snapshot, expiry))
                }
                destination
            }
            else -> {
                val proposals: Iterable<SessionDetailsRecord> =
                    signEngine.proposalStorage.getSessionProposals()
                proposals.map { proposal: SessionDetailsRecord -> SessionMappers.toSessionDetails(proposal) }
            }
        }
    }
}
