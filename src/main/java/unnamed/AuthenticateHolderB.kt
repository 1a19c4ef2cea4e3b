/*
 * Pairs a writable shared flow of authenticate events with its read-only view. With no replay or
 * buffer, emit suspends until current collectors take each event, and collectors that join later
 * miss earlier events.
 */
package unnamed

import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.engine.model.EngineDO.SessionAuthenticateEvent as AuthenticateEvent
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AuthenticateHolderB(val relayInteractor: RelayJsonRpcInteractorInterface, val scopeProvider: CoroutineScopeHolder, val logger: Logger) {

    val mutableEvents = MutableSharedFlow<AuthenticateEvent>()
    val events: SharedFlow<AuthenticateEvent> = mutableEvents.asSharedFlow()
}
