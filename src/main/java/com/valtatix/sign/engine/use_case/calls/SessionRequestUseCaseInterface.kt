package com.valtatix.sign.engine.use_case.calls

/**
 * Sends a dapp request (chain method with its JSON params) on a session.
 */
interface SessionRequestUseCaseInterface {
    suspend fun sessionRequest(topic: String, method: String, params: String, chainId: String, expiry: Long?, onSuccess: (Long) -> Unit, onFailure: (Throwable) -> Unit)
}
