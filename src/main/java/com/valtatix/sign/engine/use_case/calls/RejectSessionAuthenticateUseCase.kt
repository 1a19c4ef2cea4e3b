/*
 * Rejects a pending authenticate request by publishing a JSON-RPC error sealed with a one-off key
 * pair. The request is looked up by id. A fresh X25519 key pair and a shared key with the
 * requester are set up, and the error is published on the topic derived from the requester's key.
 * The stored request and its verify context are deleted only after the publish succeeds. All keys
 * set up for the call are removed afterwards, on success or failure.
 */
package com.valtatix.sign.engine.use_case.calls

import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.crypto.kmr.X25519KeyManagementRepository
import com.valtatix.sign.common.exceptions.SignErrors
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.SignEngine

/**
 * The wallet declines to sign in: the dapp gets the error (code 12001, the reason) on its response
 * topic, sealed for it as an approval would be (envelope type 1), and the request is forgotten.
 */
class RejectSessionAuthenticateUseCase(private val engine: SignEngine) : RejectSessionAuthenticateUseCaseInterface {
    override suspend fun rejectSessionAuthenticate(id: Long, reason: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        val request = engine.authenticateRequestStorage.get(id)
            ?: return onFailure(IllegalStateException("No pending authenticate request with id $id"))
        val params = request.params as SignParams.SessionAuthenticateParams
        val keys = engine.keyManagement
        // A new key pair per call; its public key travels with the response so the requester can
        // derive the same shared key.
        val selfPublicKey = keys.generateAndStoreX25519KeyPair()
        val symmetricKey = keys.generateSymmetricKeyFromKeyAgreement(selfPublicKey, params.requester.publicKey)
        val responseTopic = X25519KeyManagementRepository.topicOf(params.requester.publicKey)
        keys.setKey(symmetricKey, responseTopic)
        try {
            // Bridges the callback-based publish into a suspend call; the isActive checks keep a
            // late callback from resuming a cancelled continuation.
            suspendCancellableCoroutine<Unit> { continuation ->
                engine.relayInteractor.publishJsonRpcResponseWithSenderKey(
                    responseTopic,
                    JsonRpcResponse.JsonRpcError(id, error = JsonRpcResponse.Error(SignErrors.SESSION_AUTHENTICATE_REJECTED, reason)),
                    selfPublicKey,
                    onSuccess = { if (continuation.isActive) continuation.resume(Unit) },
                    onFailure = { error -> if (continuation.isActive) continuation.resumeWithException(error) },
                )
            }
            engine.authenticateRequestStorage.delete(id)
            engine.verifyContextStorage.delete(id)
            onSuccess()
        } catch (e: Exception) {
            onFailure(e)
        } finally {
            // Runs on both outcomes, so no key created for this call stays stored.
            keys.removeKeys(responseTopic.value)
            keys.removeKeys(selfPublicKey)
            keys.removeKeys(X25519KeyManagementRepository.topicOf(symmetricKey).value)
        }
    }
}
