package com.valtatix.sign.engine.use_case.calls

/**
 * The authenticate requests waiting for an answer.
 */
interface GetPendingAuthenticateRequestUseCaseInterface {
    suspend fun getPendingAuthenticateRequests(): List<Any>
}
