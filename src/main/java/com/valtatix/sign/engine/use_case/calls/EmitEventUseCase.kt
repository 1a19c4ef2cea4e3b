package com.valtatix.sign.engine.use_case.calls

import com.valtatix.foundation.common.model.Topic
import com.valtatix.sign.common.exceptions.InvalidNamespaceException
import com.valtatix.sign.common.exceptions.NoSessionForTopicException
import com.valtatix.sign.common.exceptions.SignErrors
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import com.valtatix.sign.common.model.vo.clientsync.session.payload.SessionEventVO
import com.valtatix.sign.common.validator.SignValidator
import unnamed.SignEngine

/**
 * The wallet tells a dapp about a change (e.g. accountsChanged) on a chain of the session; only
 * events the session grants on that chain may be sent. data is sent as given.
 */
class EmitEventUseCase(private val engine: SignEngine) : EmitEventUseCaseInterface {
    override suspend fun emit(topic: String, name: String, data: String, chainId: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        val sessionTopic = Topic(topic)
        val session = engine.sessionStorage.getSession(sessionTopic)
        if (session == null || !engine.sessionStorage.isSessionValid(sessionTopic)) {
            return onFailure(NoSessionForTopicException(topic))
        }
        val granted = session.sessionNamespaces.any { (key, namespace) ->
            chainId in SignValidator.chainsOf(key, namespace.chains) + namespace.accounts.map(SignValidator::chainOfAccount) && name in namespace.events
        }
        if (!granted) {
            return onFailure(InvalidNamespaceException(SignErrors.UNAUTHORIZED_EVENT, "Unauthorized event $name on $chainId"))
        }
        try {
            engine.publishRequest(sessionTopic, SignRpc.SessionEvent(params = SignParams.EventParams(SessionEventVO(name, data), chainId)))
            onSuccess()
        } catch (e: Exception) {
            onFailure(e)
        }
    }
}
