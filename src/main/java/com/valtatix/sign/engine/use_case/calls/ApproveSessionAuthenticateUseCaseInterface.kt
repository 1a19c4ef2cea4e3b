package com.valtatix.sign.engine.use_case.calls

/**
 * Answers an authenticate request with the signed cacaos, creating a session for their accounts.
 */
interface ApproveSessionAuthenticateUseCaseInterface {
    suspend fun approveSessionAuthenticate(id: Long, cacaos: List<Any?>, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit)
}
