/*
 * Publishes a wallet's JSON-RPC answer on a session topic after checking that the session is
 * usable and that the matching pending request has not expired. The pending request is found by
 * the answer's id. If none matches, no expiry applies and the answer is sent as given. On both
 * paths the request's verify context is deleted.
 */
package com.valtatix.sign.engine.use_case.calls

import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.foundation.common.model.Topic
import com.valtatix.sign.common.exceptions.NoSessionForTopicException
import com.valtatix.sign.common.exceptions.RequestExpiredException
import com.valtatix.sign.common.exceptions.SignErrors
import unnamed.SignEngine

/**
 * The wallet answers a dapp request on its session topic. An answer to a request that expired in the
 * meantime becomes the "Request expired" error and fails the call.
 */
class RespondSessionRequestUseCase(private val engine: SignEngine) : RespondSessionRequestUseCaseInterface {
    override suspend fun respondSessionRequest(topic: String, jsonRpcResponse: JsonRpcResponse, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        val sessionTopic = Topic(topic)
        if (!engine.sessionStorage.isSessionUsable(sessionTopic)) {
            return onFailure(NoSessionForTopicException(topic))
        }
        val pending = engine.pendingSessionRequests.getPendingSessionRequests(sessionTopic).firstOrNull { it.request.id == jsonRpcResponse.id }
        val expiry = pending?.expiry
        if (expiry != null && com.valtatix.android.internal.common.model.Expiry(expiry).isExpired()) {
            val expired = JsonRpcResponse.JsonRpcError(jsonRpcResponse.id, error = JsonRpcResponse.Error(SignErrors.REQUEST_EXPIRED, "Request expired"))
            // A failed publish of the expiry error is only logged, because the call fails with
            // RequestExpiredException either way.
            try {
                engine.publishResponse(sessionTopic, expired)
            } catch (e: Exception) {
                engine.logger.error(e)
            }
            engine.verifyContextStorage.delete(jsonRpcResponse.id)
            return onFailure(RequestExpiredException("Request expired"))
        }
        try {
            engine.publishResponse(sessionTopic, jsonRpcResponse)
            // Deleted only after the publish succeeds; a failed send leaves the verify context in
            // place.
            engine.verifyContextStorage.delete(jsonRpcResponse.id)
            onSuccess()
        } catch (e: Exception) {
            onFailure(e)
        }
    }
}
