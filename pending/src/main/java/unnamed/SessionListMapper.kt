package unnamed

import com.valtatix.android.Core
import com.valtatix.android.utils.toClient
import com.valtatix.sign.common.model.vo.clientsync.common.PayloadParams
import com.valtatix.sign.common.model.vo.clientsync.common.Requester
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams.SessionAuthenticateParams
import kotlinx.coroutines.CoroutineScope

class SessionListMapper(
    val engine: com.valtatix.sign.client.e,
    // Selects which of the merged bodies runs.
    val stage: Byte,
) : suspend (CoroutineScope) -> Any {

    override suspend operator fun invoke(scope: CoroutineScope): Any {
        // Throws before any stage runs if the engine's sign engine was never set.
        val signEngine: SignEngine = engine.b
            ?: throw UninitializedPropertyAccessException("lateinit property signEngine has not been initialized")
        return when (stage) {
            0.toByte() -> {
                val settled = signEngine.sessionStorage.getListOfSettledSessions()
                settled.map { session: SessionSettleRecord -> SessionMappers.toSessionModel(session) }
            }
            1.toByte() -> {
                val contexts = signEngine.verifyContextStorage.getListOfVerifyContexts()
                contexts.map { context: ValidationRecord -> SessionMappers.toVerifyContextModel(context) }
            }
            2.toByte() -> {
                val requests: Iterable<SessionRequestInfo> =
                    signEngine.authenticateRequestStorage.getPendingAuthenticateRequests()
                // The capacity comes from the size when the requests form a Collection, otherwise
                // it starts at 10.
                val destination = ArrayList<SessionAuthRecord>(if (requests is Collection<*>) requests.size else 10)
                for (request in requests) {
                    val id = request.id
                    val topic = request.topic.value
                    // The cast throws if a pending request carries params of another type.
                    val params = request.params as SessionAuthenticateParams
                    val requester: Requester = params.a
                    val requesterId = requester.a
                    val data: Core.Model.AppMetaData = requester.b.toClient()
                    val info = RequesterInfo(requesterId, data)
                    val payload: PayloadParams = params.b
                    // The snapshot takes payload fields in a fixed order that does not match their
                    // declaration order, so reordering breaks the mapping.
                    val snapshot =
                        ProposalSnapshot(
                            payload.b, payload.c,
                            payload.e, payload.d,
                            payload.a, payload.h,
                            payload.i, payload.g,
                            payload.j, payload.k,
                            payload.l, payload.m,
                        )
                    val expiry = params.c
                    destination.add(SessionAuthRecord(id, topic, info, snapshot, expiry))
                }
                destination
            }
            else -> {
                // Any stage other than 0 to 2 lists session proposals.
                val proposals: Iterable<SessionDetailsRecord> =
                    signEngine.proposalStorage.getSessionProposals()
                proposals.map { proposal: SessionDetailsRecord -> SessionMappers.toProposalModel(proposal) }
            }
        }
    }
}
