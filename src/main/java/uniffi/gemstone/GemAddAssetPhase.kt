/*
 * Sealed set of add-asset states: Idle, Loading and Failed are singleton objects, and Found alone
 * carries an Asset.
 */
package uniffi.gemstone

sealed class GemAddAssetPhase {
    object Idle : GemAddAssetPhase()
    object Loading : GemAddAssetPhase()
    data class Found(val asset: Asset) : GemAddAssetPhase() {
        companion object
    }
    object Failed : GemAddAssetPhase()

    companion object
}
