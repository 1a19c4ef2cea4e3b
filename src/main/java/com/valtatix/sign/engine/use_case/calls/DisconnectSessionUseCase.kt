package com.valtatix.sign.engine.use_case.calls

import com.valtatix.foundation.common.model.Topic
import com.valtatix.sign.common.exceptions.NoSessionForTopicException
import com.valtatix.sign.common.exceptions.SignErrors
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import unnamed.SignEngine

/**
 * The wallet ends a session: the dapp gets wc_sessionDelete ("User disconnected"), then the session,
 * its keys and subscription are dropped. A session the relay cannot reach is still dropped here, so
 * the wallet does not keep a session it asked to end.
 */
class DisconnectSessionUseCase(private val engine: SignEngine) : DisconnectSessionUseCaseInterface {
    override suspend fun disconnect(topic: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        val sessionTopic = Topic(topic)
        if (engine.sessionStorage.getSession(sessionTopic) == null) {
            return onFailure(NoSessionForTopicException(topic))
        }
        val delete = SignRpc.SessionDelete(params = SignParams.DeleteParams(SignErrors.USER_DISCONNECTED, SignErrors.USER_DISCONNECTED_MESSAGE))
        val failure = try {
            engine.publishRequest(sessionTopic, delete)
            null
        } catch (e: Exception) {
            engine.logger.error(e)
            e
        }
        engine.removeSession(sessionTopic)
        if (failure == null) onSuccess() else onFailure(failure)
    }
}
