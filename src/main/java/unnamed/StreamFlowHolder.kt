package unnamed

import kotlinx.coroutines.flow.Flow

/** A stream of events handed to a screen (the WalletConnect events the recipient screen follows). */
class StreamFlowHolder(@JvmField val flow: Flow<*>)
