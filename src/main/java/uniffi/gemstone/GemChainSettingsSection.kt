/*
 * Chain settings section, either Nodes or Explorers, each wrapping its own list of rows.
 */
package uniffi.gemstone

sealed class GemChainSettingsSection {
    data class Nodes(
        val `rows`: List<GemNodeRow>) : GemChainSettingsSection() {
        companion object
    }
    
    data class Explorers(
        val `rows`: List<GemExplorerRow>) : GemChainSettingsSection() {
        companion object
    }
    
    companion object
}
