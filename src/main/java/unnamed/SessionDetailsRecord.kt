package unnamed

import com.valtatix.android.internal.common.model.Expiry

/**
 * A session proposal as the sign engine keeps it until the wallet answers: the JSON-RPC id it came
 * with, the pairing topic, the dapp's metadata (name, description, url, icons, redirect) and public
 * key, what it asks for, the relay it wants, and the authenticate payloads it bundled.
 */
data class SessionDetailsRecord(
    @JvmField val requestId: Long,
    @JvmField val pairingTopic: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val url: String,
    @JvmField val icons: ArrayList<String>,
    @JvmField val redirect: String,
    @JvmField val requiredNamespaces: Map<String, NamespaceRecord>,
    @JvmField val optionalNamespaces: Map<String, NamespaceRecord>,
    @JvmField val properties: Map<String, String>?,
    @JvmField val proposerPublicKey: String,
    @JvmField val relayProtocol: String,
    @JvmField val relayData: String?,
    @JvmField val scopedProperties: Map<String, String>?,
    @JvmField val proposalRequests: ProposalRequests?,
    @JvmField val expiry: Expiry?,
)
