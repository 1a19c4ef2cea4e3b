package unnamed

import com.valtatix.android.Core

/**
 * A dapp request on a session as the wallet sees it: session topic, chain, the dapp's metadata and
 * the call (id, method, params) the wallet answers.
 */
data class SessionProposalRecord(
    @JvmField val topic: String,
    @JvmField val chainId: String?,
    @JvmField val peerMetaData: Core.Model.AppMetaData?,
    @JvmField val request: SessionNamespaces,
)
