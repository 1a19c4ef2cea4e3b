package unnamed

import com.brireria.android.features.perpetuals.viewmodels.PerpetualsViewModel
import kotlinx.coroutines.flow.collectLatest
import uniffi.gemstone.GemMarketsRefreshTrigger

class PerpetualsRefresher(private val model: PerpetualsViewModel) {
    /**
     * A new trigger cancels an in-flight refresh and starts the new one.
     */
    suspend fun observeRefreshes() {
        // Collect indefinitely as this is a SharedFlow
        model.refreshTriggers
            .collectLatest { trigger ->
                when (trigger) {
                    GemMarketsRefreshTrigger.USER_REQUESTED -> refreshUserRequested()
                    GemMarketsRefreshTrigger.SCHEDULED -> refreshScheduled()
                    else -> Unit
                }
            }
        // collectLatest only returns if the flow completes, so reaching this line means
        // refreshTriggers stopped emitting.
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }

    suspend fun refreshUserRequested() {
        try {
            model.refresh(GemMarketsRefreshTrigger.USER_REQUESTED)
        } finally {
            // Clears the pull-to-refresh indicator once the refresh ends or is cancelled; scheduled
            // refreshes never touch it.
            model.isRefreshing.value = false
        }
    }

    suspend fun refreshScheduled() {
        model.refresh(GemMarketsRefreshTrigger.SCHEDULED)
    }
}
