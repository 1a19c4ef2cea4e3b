package com.valtatix.sign.engine.use_case.calls

/**
 * Sends a one-click authenticate request (SIWE payload) to a wallet over a pairing.
 */
interface SessionAuthenticateUseCaseInterface {
    suspend fun authenticate(authenticate: Any, methods: List<String>?, pairingTopic: String?, expiry: Long?, onSuccess: (String) -> Unit, onFailure: (Throwable) -> Unit)
}
