package com.valtatix.sign.engine.use_case.calls

/**
 * Replaces the namespaces of a session, telling the peer.
 */
interface SessionUpdateUseCaseInterface {
    suspend fun sessionUpdate(topic: String, namespaces: Map<String, Any?>, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit)
}
