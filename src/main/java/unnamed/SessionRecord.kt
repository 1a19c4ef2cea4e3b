package unnamed

import com.valtatix.android.Core

/**
 * A settled session as the sign client shows it: its pairing and session topics, expiry (seconds),
 * what the dapp asked for, what the wallet granted (namespaces) and the dapp's metadata.
 */
data class SessionRecord(
    @JvmField val pairingTopic: String,
    @JvmField val topic: String,
    @JvmField val expiry: Long,
    @JvmField val requiredNamespaces: Map<String, ProposalNamespace>,
    @JvmField val optionalNamespaces: Map<String, ProposalNamespace>?,
    @JvmField val namespaces: Map<String, NamespaceSessionInfo>,
    @JvmField val metaData: Core.Model.AppMetaData?,
)
