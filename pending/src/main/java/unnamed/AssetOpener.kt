package unnamed

import android.util.Log
import uniffi.gemstone.GemNavigationTarget

class AssetOpener(
    private val navigator: WalletNavigator,
    private val asset: PageNode,
    private val mode: Byte,
) {
    suspend fun run(): Any? {
        // Mode 0 opens the asset directly. Any other mode resolves a navigation target first.
        return when (mode) {
            0.toByte() -> navigator.service.openAsset(AssetRepository2.toIdentifier(asset.id))
            else -> {
                val result = IdGenerator.runCatchingSuspend(
                    AssetRequest(navigator, asset, null, 9)
                )
                // The asset is shown only when the target resolves to an asset.
                if (result.getOrNull() is GemNavigationTarget.Asset) {
                    navigator.showAsset(asset)
                }
                // Failures are logged, not rethrown.
                result.exceptionOrNull()?.let { Log.e("WalletNavigator", "opening an asset failed", it) }
                Unit
            }
        }
    }
}
