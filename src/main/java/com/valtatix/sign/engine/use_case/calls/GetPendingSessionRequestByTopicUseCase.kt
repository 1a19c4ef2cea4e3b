package com.valtatix.sign.engine.use_case.calls

import com.valtatix.foundation.common.model.Topic
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import com.valtatix.sign.json_rpc.domain.GetPendingSessionRequestByTopicUseCaseInterface
import unnamed.SessionProposalMeta
import unnamed.SignEngine

/**
 * The dapp requests of a session that the wallet has not answered yet, oldest first, read back from
 * the JSON-RPC history (an answered request has its response recorded there).
 */
class GetPendingSessionRequestByTopicUseCase(private val engine: SignEngine) : GetPendingSessionRequestByTopicUseCaseInterface {
    override suspend fun getPendingSessionRequests(topic: Topic): List<SessionProposalMeta> {
        val peer = engine.sessionStorage.getSession(topic)?.peerAppMetaData
        return engine.jsonRpcHistory.getPendingRecordsByTopic(topic.value)
            .filter { it.method == SignRpc.WC_SESSION_REQUEST }
            .sortedBy { it.id }
            .mapNotNull { record ->
                val params = engine.serializer.deserialize(record.method, record.body) as? SignParams.SessionRequestParams ?: return@mapNotNull null
                engine.sessionRequestOf(topic.value, record.id, params, peer)
            }
    }
}
