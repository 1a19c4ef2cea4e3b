package com.valtatix.sign.engine.use_case.calls

import com.valtatix.android.internal.common.model.Pairing

/**
 * Sends a session proposal to a dapp or wallet over an existing pairing.
 */
interface ProposeSessionUseCaseInterface {
    suspend fun proposeSession(
        requiredNamespaces: Map<String, Any?>?,
        optionalNamespaces: Map<String, Any?>?,
        properties: Map<String, String>?,
        scopedProperties: Map<String, String>?,
        pairing: Pairing,
        authentication: List<Any?>?,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit,
    )
}
