package com.valtatix.sign.engine.use_case.calls

/**
 * Pings the peer of a session or pairing topic; onSuccess gets the topic when the peer answered.
 */
interface PingUseCaseInterface {
    suspend fun ping(topic: String, onSuccess: (String) -> Unit, onFailure: (Throwable) -> Unit)
}
