/*
 * Holds the pairing dependencies and an event stream; it has no methods, so other code drives all
 * behavior through these fields.
 */
package unnamed

import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository
import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface
import com.valtatix.android.pairing.handler.PairingControllerInterface
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.storage.ProposalStorageRepository as ProposalCleaner
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PairingHub(
    val keyManagement: KeyManagementRepository,
    val relayInteractor: RelayJsonRpcInteractorInterface,
    val serializer: ProposalCleaner,
    val requestSender: CoroutineScopeHolder,
    val pairingController: PairingControllerInterface,
    val appMetadata: AppMetaData,
    val metadataStorage: MetadataStorageRepositoryInterface,
    val logger: Logger,
) {
    /**
     * Default settings mean no replay and no buffer: emit waits for every subscriber, and events
     * emitted with no subscribers are lost.
     */
    val mutableEvents = MutableSharedFlow<Any>()
    /**
     * A read-only view of the same events for collectors.
     */
    val events = mutableEvents.asSharedFlow()
}
