/*
 * Opens an asset in one of two modes. Mode 0 returns the navigation service's result directly,
 * while any other mode runs mode 0 as a caught call and returns Unit.
 */
package unnamed

import android.util.Log
import uniffi.gemstone.GemNavigationTarget

class AssetOpener(
    private val navigator: WalletNavigator,
    private val asset: AssetId,
    private val mode: Byte,
) {
    suspend fun run(): Any? {
        return when (mode) {
            0.toByte() -> navigator.navigationService.openAsset(AssetRepository2.toIdentifier(asset))
            else -> {
                val result = runCatchingSuspend(
                    AssetOpener(navigator, asset, 0)::run
                )
                if (result.getOrNull() is GemNavigationTarget.Asset) {
                    navigator.showAsset(asset)
                }
                // In non-zero modes a failure is logged and swallowed, so the caller never sees
                // the exception.
                result.exceptionOrNull()?.let { Log.e("WalletNavigator", "opening an asset failed", it) }
                Unit
            }
        }
    }
}
