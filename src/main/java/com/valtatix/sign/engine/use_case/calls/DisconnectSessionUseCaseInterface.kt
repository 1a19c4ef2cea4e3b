package com.valtatix.sign.engine.use_case.calls

/**
 * Ends the session on this topic, telling the peer.
 */
interface DisconnectSessionUseCaseInterface {
    suspend fun disconnect(topic: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit)
}
