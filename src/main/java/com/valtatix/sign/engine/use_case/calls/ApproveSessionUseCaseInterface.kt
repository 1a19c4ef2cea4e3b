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
        onFailure: (Throwable) -> Unit = {},
    )

    companion object {
        /** Body of an onFailure a caller left out: the failure is not reported. */
        @JvmStatic
        fun ignore(error: Throwable): Any = Unit
    }
}
