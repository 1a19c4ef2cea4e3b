package unnamed

import uniffi.gemstone.GemChainList
import uniffi.gemstone.GemChainRow
import uniffi.gemstone.GemChainSettingsSection
import uniffi.gemstone.GemExplorerRow
import uniffi.gemstone.GemListPhase

/**
 * The chain settings: the chain list (filtered by the search field) and, once a chain is picked
 * ([chainEntry]), its node and explorer sections; [error] is the text of the last failed change.
 */
data class ChainSettingsState(
    @JvmField val chainList: GemChainList = GemChainList(emptyList(), GemListPhase.Rows),
    @JvmField val chainEntry: GemChainRow? = null,
    @JvmField val sections: List<GemChainSettingsSection> = emptyList(),
    @JvmField val explorers: List<GemExplorerRow> = emptyList(),
    @JvmField val error: String? = null,
)
