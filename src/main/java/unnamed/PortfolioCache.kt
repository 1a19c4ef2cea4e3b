package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The last loaded portfolio of the current wallet, shared by the screens that show its assets. */
class PortfolioCache {
    private val state = MutableStateFlow<List<AssetInfo>>(emptyList())

    val assets: StateFlow<List<AssetInfo>> = state

    fun update(assets: List<AssetInfo>) {
        state.value = assets
    }
}
