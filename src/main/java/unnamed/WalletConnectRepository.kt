package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import uniffi.gemstone.BrireRiaConnectService
import uniffi.gemstone.GemChainService

/**
 * The app's WalletConnect state: the stored sessions, the wallet requests are answered for, the
 * native connect service, and the events (proposals, requests, session changes) the screens
 * follow. [activeFlag] is set while a request screen is open.
 */
class WalletConnectRepository(
    @JvmField val connections: ConnectionRepository,
    @JvmField val sessionStore: WalletConnectSessionStore,
    @JvmField val connectService: BrireRiaConnectService,
    @JvmField val chainService: GemChainService,
) {
    private val eventsFlow = MutableSharedFlow<Any>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @JvmField
    val events: SharedFlow<Any> = eventsFlow

    @JvmField
    val activeFlag = MutableStateFlow(false)

    /** The proposals, requests and sign-ins for their screens, kept until the wallet root takes them (one come while no activity showed was lost). */
    @JvmField
    val screens = Channel<Any>(Channel.UNLIMITED)

    fun emit(event: Any) {
        eventsFlow.tryEmit(event)
        if (event is PendingProposal || event is RequestRejector || event is SessionAuthRequest) screens.trySend(event)
    }
}
