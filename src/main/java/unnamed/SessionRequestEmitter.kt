package unnamed

import com.valtatix.android.Core
import kotlinx.coroutines.flow.MutableSharedFlow
import uniffi.gemstone.ApplicationMetadata
import uniffi.gemstone.BrireRiaConnectServiceInterface
import uniffi.gemstone.WalletConnectionVerificationStatus

/*
 * The first commit's hand-over of a dapp request from the WalletConnect SDK to the app
 * (ComposeContentLambda2 case 27): the request, its peer's metadata as the wallet service names it,
 * and the verify outcome of its origin, emitted to the app's events.
 */

/** Emits [SessionRequestEvent]s of incoming requests to [events]; [metadataService] names the peers. */
class SessionRequestEmitter(
    @JvmField val events: MutableSharedFlow<Any>,
    @JvmField val metadataService: BrireRiaConnectServiceInterface,
)

/** The dapp that sent a request. */
data class SessionPeer(@JvmField val metadata: Core.Model.AppMetaData?)

/** A JSON-RPC request of a session: its id, the peer, and the raw params. */
data class SessionRequestModel(
    @JvmField val requestId: Long,
    @JvmField val peer: SessionPeer,
    @JvmField val params: String,
)

/** A peer as the app shows it. */
data class SessionMetadata(
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val url: String,
    @JvmField val icon: String,
)

object MetadataMappers {
    @JvmStatic
    fun toSessionMetadata(metadata: ApplicationMetadata): SessionMetadata =
        SessionMetadata(metadata.name, metadata.description, metadata.url, metadata.icon)
}

object RequestMappers {
    /** The params of a request as the app keeps them: trimmed JSON, "[]" for none. */
    @JvmStatic
    fun toRequestPayload(params: String): String = params.trim().ifEmpty { "[]" }
}

/** A request for the app: its id, the peer (null when the dapp sent no metadata) and its params. */
data class SessionRequestInfo(
    @JvmField val requestId: Long,
    @JvmField val peer: SessionMetadata?,
    @JvmField val payload: String,
)

/** The request and how its origin was verified. */
data class WalletSessionRequestEvent(
    @JvmField val info: SessionRequestInfo,
    @JvmField val verification: WalletConnectionVerificationStatus,
)
