/*
 * Exposes eventFlow read-only as events. With no replay or buffer, an emit with no subscriber is
 * dropped, and otherwise it suspends until subscribers receive it.
 */
package unnamed

import com.valtatix.android.internal.common.json_rpc.data.JsonRpcSerializer as JsonCodec
import com.valtatix.foundation.util.Logger

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventBus(
    @JvmField val scope: JsonCodec,
    @JvmField val logger: Logger
) {
    @JvmField
    val eventFlow = MutableSharedFlow<Any>()
    @JvmField
    val events = eventFlow.asSharedFlow()

}
