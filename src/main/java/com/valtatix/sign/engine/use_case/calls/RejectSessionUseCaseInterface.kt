package com.valtatix.sign.engine.use_case.calls

/**
 * Rejects the session proposal of the proposer with this public key, with a reason for the peer.
 */
interface RejectSessionUseCaseInterface {
    suspend fun reject(proposerPublicKey: String, reason: String, onSuccess: () -> Unit = {}, onFailure: (Throwable) -> Unit = {})
}
