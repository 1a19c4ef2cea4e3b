package com.valtatix.sign.engine.use_case.calls

/**
 * Approves the session proposal of the proposer with this public key, granting the given
 * namespaces; proposalRequestsResponses carries answers to requests bundled with the proposal.
 */
interface ApproveSessionUseCaseInterface {
    suspend fun approve(
        proposerPublicKey: String,
        sessionNamespaces: Map<String, Any?>,
        sessionProperties: Map<String, String>? = null,
        scopedProperties: Map<String, String>? = null,
        proposalRequestsResponses: Any? = null,
        onSuccess: () -> Unit = {},
        onFailure: (Throwable) -> Unit = ::ignoreFailure,
    )

    companion object {
        /** Default of onFailure: the failure is not reported. */
        @JvmStatic
        fun ignoreFailure(error: Throwable) {}
    }
}
