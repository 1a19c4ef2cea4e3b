/*
 * Bundles the relay interactor, serializer and logger with an event stream; mutableEvents has no
 * replay, so events emitted with no subscriber are lost, and events exposes it read-only.
 */
package unnamed

import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.json_rpc.data.JsonRpcSerializer as JsonCodec
import com.valtatix.foundation.util.Logger

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class RelayEventHub(
    val relayJsonRpcInteractor: RelayJsonRpcInteractorInterface,
    val serializer: JsonCodec,
    val logger: Logger
) {
    val mutableEvents = MutableSharedFlow<Any?>()
    val events = mutableEvents.asSharedFlow()
}
