package com.valtatix.sign.engine.use_case.calls

import com.valtatix.android.internal.common.model.Expiry
import com.valtatix.foundation.common.model.Topic
import com.valtatix.sign.common.exceptions.NoSessionForTopicException
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import com.valtatix.sign.engine.model.EngineDO
import unnamed.SessionMappers
import unnamed.SignEngine

/**
 * The wallet keeps a session alive: its expiry becomes a week from now, sent as wc_sessionExtend.
 */
class ExtendSessionUseCase(private val engine: SignEngine) : ExtendSessionUseCaseInterface {
    override suspend fun extend(topic: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        val sessionTopic = Topic(topic)
        if (!engine.sessionStorage.isSessionValid(sessionTopic)) {
            return onFailure(NoSessionForTopicException(topic))
        }
        val expiry = Expiry.inSeconds(SignEngine.SESSION_EXPIRY_SECONDS)
        try {
            engine.publishRequest(sessionTopic, SignRpc.SessionExtend(params = SignParams.ExtendParams(expiry.seconds)))
            engine.sessionStorage.extendSession(sessionTopic, expiry)
            engine.sessionStorage.getSession(sessionTopic)?.let { engine.emitEvent(EngineDO.SessionExtended(SessionMappers.toSessionSettled(it))) }
            onSuccess()
        } catch (e: Exception) {
            onFailure(e)
        }
    }
}
