package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The last loaded portfolio of the current wallet, shared by the screens that show its assets. */
class PortfolioCache {
    private val state = MutableStateFlow<List<Any>>(emptyList())

    val assets: StateFlow<List<Any>> = state

    fun update(assets: List<Any>) {
        state.value = assets
    }
}
