package unnamed

import com.valtatix.android.internal.common.model.AppMetaData

/**
 * A dapp request on a session as the sign engine hands it on: the session topic, the chain it is
 * for, the dapp's metadata, the JSON-RPC call and when it expires (seconds, null for the default).
 */
data class SessionProposalMeta(
    @JvmField val topic: String,
    @JvmField val chainId: String?,
    @JvmField val peerAppMetaData: AppMetaData?,
    @JvmField val request: NamespaceGroup,
    @JvmField val expiry: Long?,
)
