package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine scope paired with the dispatcher that work launched in it should run on.
 */
class DispatcherScope(@JvmField val scope: CoroutineScope, @JvmField val dispatcher: CoroutineDispatcher)
