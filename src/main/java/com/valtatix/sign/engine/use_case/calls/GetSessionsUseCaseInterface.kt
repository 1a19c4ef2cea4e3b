package com.valtatix.sign.engine.use_case.calls

/**
 * The settled (active) sessions.
 */
interface GetSessionsUseCaseInterface {
    suspend fun getListOfSettledSessions(): List<Any>
}
