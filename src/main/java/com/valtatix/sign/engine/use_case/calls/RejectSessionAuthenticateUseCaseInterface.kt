package com.valtatix.sign.engine.use_case.calls

/**
 * Rejects an authenticate request with a reason for the peer.
 */
interface RejectSessionAuthenticateUseCaseInterface {
    suspend fun rejectSessionAuthenticate(id: Long, reason: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit)
}
