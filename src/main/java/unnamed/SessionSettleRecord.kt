package unnamed

import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.android.internal.common.model.Expiry
import com.valtatix.foundation.common.model.Topic

/**
 * A session as the sign engine keeps it: its topic (whose symmetric key both sides derived), the
 * pairing it came from, expiry, the keys of both sides (the controller is the wallet), both
 * metadata, what the dapp asked for and what the wallet granted. isAcknowledged turns true when the
 * dapp answered the wallet's settlement.
 */
data class SessionSettleRecord(
    @JvmField val topic: Topic,
    @JvmField val pairingTopic: String,
    @JvmField val expiry: Expiry,
    @JvmField val relayProtocol: String,
    @JvmField val relayData: String?,
    @JvmField val controllerKey: String,
    @JvmField val selfPublicKey: String,
    @JvmField val peerPublicKey: String,
    @JvmField val selfAppMetaData: AppMetaData,
    @JvmField val peerAppMetaData: AppMetaData?,
    @JvmField val requiredNamespaces: Map<String, NamespaceRecord>,
    @JvmField val optionalNamespaces: Map<String, NamespaceRecord>?,
    @JvmField val sessionNamespaces: LinkedHashMap<String, NamespaceSessionRecord>,
    @JvmField val properties: Map<String, String>?,
    @JvmField val scopedProperties: Map<String, String>?,
    @JvmField val isAcknowledged: Boolean,
)
