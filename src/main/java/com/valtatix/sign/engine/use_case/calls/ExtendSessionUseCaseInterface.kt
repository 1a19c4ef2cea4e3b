package com.valtatix.sign.engine.use_case.calls

/**
 * Extends the expiry of a session, telling the peer.
 */
interface ExtendSessionUseCaseInterface {
    suspend fun extend(topic: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit)
}
