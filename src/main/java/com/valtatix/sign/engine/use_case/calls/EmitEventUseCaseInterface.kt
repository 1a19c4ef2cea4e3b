package com.valtatix.sign.engine.use_case.calls

/**
 * Emits a wallet event (e.g. accountsChanged) on a session.
 */
interface EmitEventUseCaseInterface {
    suspend fun emit(topic: String, name: String, data: String, chainId: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit)
}
