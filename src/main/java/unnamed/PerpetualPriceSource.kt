package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import uniffi.gemstone.GemMarketsRefreshTrigger
import uniffi.gemstone.GemPerpetualServiceInterface

/**
 * Refreshes the perpetual markets for the current session, on the shared dispatcher; a failure is
 * handed to the error handler.
 */
class PerpetualPriceSource(
    @JvmField val source: AppCoroutineScope,
    @JvmField val errorHandler: ErrorHandler,
    @JvmField val perpetualService: GemPerpetualServiceInterface,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    suspend fun refresh(trigger: GemMarketsRefreshTrigger) {
        withContext(dispatcher) {
            runCatching { perpetualService.refresh(trigger) }.onFailure { errorHandler.handle(it) }
        }
    }
}
