package unnamed

/** What the chain's settings screen asks its view model to do. */
interface ChainSettingsEvent

/** Lists the nodes and checks their status again. */
data object ReloadEvent : ChainSettingsEvent

/** Leaves the chain and goes back to the chain list. */
data object ResetEvent : ChainSettingsEvent

/** Deletes the custom node at [value] (its url). */
data class NodeTextEvent(@JvmField val value: String) : ChainSettingsEvent

/** Makes [explorerName] the block explorer the chain's links open. */
data class SelectExplorerEvent(@JvmField val explorerName: String) : ChainSettingsEvent
