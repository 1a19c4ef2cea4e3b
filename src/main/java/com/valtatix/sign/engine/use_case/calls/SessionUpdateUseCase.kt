/*
 * Replaces the namespaces of a valid session after checking them against the session's required
 * namespaces. The input is converted to namespace records, validated, published to the peer and
 * then stored. Listeners get a SessionUpdated event built from the stored session.
 */
package com.valtatix.sign.engine.use_case.calls

import com.valtatix.foundation.common.model.Topic
import com.valtatix.sign.common.exceptions.NoSessionForTopicException
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import com.valtatix.sign.common.validator.SignValidator
import com.valtatix.sign.engine.model.EngineDO
import unnamed.SessionMappers
import unnamed.SignEngine
import unnamed.SignEngine.Companion.toProtocolNamespaces

/**
 * The wallet changes what a session grants (e.g. adds an account): the new namespaces must still
 * cover what the dapp required; they are stored and sent as wc_sessionUpdate.
 */
class SessionUpdateUseCase(private val engine: SignEngine) : SessionUpdateUseCaseInterface {
    override suspend fun sessionUpdate(topic: String, namespaces: Map<String, Any?>, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        val sessionTopic = Topic(topic)
        val session = engine.sessionStorage.getSession(sessionTopic)
        // A session that exists but is no longer valid is treated as missing.
        if (session == null || !engine.sessionStorage.isSessionValid(sessionTopic)) {
            return onFailure(NoSessionForTopicException(topic))
        }
        val records = try {
            // Malformed namespace input is reported through onFailure instead of thrown.
            SignEngine.toSessionNamespaceRecords(namespaces)
        } catch (e: IllegalArgumentException) {
            return onFailure(e)
        }
        // The validator returns an error or null; a non-null error ends the call before anything
        // is sent.
        SignValidator.validateSessionNamespace(records, session.requiredNamespaces)?.let { return onFailure(it) }
        try {
            engine.publishRequest(sessionTopic, SignRpc.SessionUpdate(params = SignParams.UpdateNamespacesParams(records.toProtocolNamespaces())))
            // Stored only after the publish succeeded, so a failed send leaves the old namespaces.
            engine.sessionStorage.updateSessionNamespaces(sessionTopic, records)
            engine.sessionStorage.getSession(sessionTopic)?.let { engine.emitEvent(EngineDO.SessionUpdated(SessionMappers.toSessionSettled(it))) }
            onSuccess()
        } catch (e: Exception) {
            onFailure(e)
        }
    }
}
