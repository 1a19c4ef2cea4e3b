package unnamed

import com.valtatix.android.Core

/**
 * A dapp request on a session waiting for the wallet's answer: the session topic, the JSON-RPC call
 * (request: id, method, params), the chain it is for, the dapp and the verify context of its origin.
 */
data class RequestRejector(
    @JvmField val topic: String,
    @JvmField val request: SessionNamespaces,
    @JvmField val chainId: String?,
    @JvmField val peer: Core.Model.AppMetaData?,
    @JvmField val verifyContext: VerifiedResult,
) {
    val id: Long get() = request.id
    val method: String get() = request.method
    val params: String get() = request.params
}
