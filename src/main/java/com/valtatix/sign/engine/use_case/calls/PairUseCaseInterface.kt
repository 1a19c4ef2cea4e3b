package com.valtatix.sign.engine.use_case.calls

/**
 * Pairs with a peer from its pairing uri.
 */
interface PairUseCaseInterface {
    fun pair(uri: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit)
}
