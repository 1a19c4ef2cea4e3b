package com.valtatix.sign.engine.use_case.calls

/**
 * The session proposals waiting for an answer.
 */
interface GetSessionProposalsUseCaseInterface {
    suspend fun getSessionProposals(): List<Any>
}
