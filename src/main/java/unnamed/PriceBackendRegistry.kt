package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app stream's health as the stream connection reports it: quotes and balances are pushed
 * while it is up, so refreshes can wait for it.
 */
class PriceBackendRegistry : PriceBackend {
    private val healthy = MutableStateFlow(false)

    val isHealthy: StateFlow<Boolean> = healthy

    fun setHealthy(value: Boolean) {
        healthy.value = value
    }

    override fun isAvailable(): Boolean = healthy.value
}
