/*
 * Runs one suspending developer-service call chosen by the action byte. Codes 0 through 7 each map
 * to a fixed activate or clear operation, and every other value, including negative bytes, clears
 * validators.
 */
package unnamed

import com.brireria.android.features.settings.viewmodels.developer.DeveloperViewModel

class DeveloperAction(
    val model: DeveloperViewModel,
    val action: Byte,
) {
    suspend fun run() {
        when (action.toInt()) {
            0 -> model.developerService.activateCancelledBanners()
            1 -> model.developerService.clearAssets()
            2 -> model.developerService.clearBanners()
            3 -> model.developerService.clearDelegations()
            4 -> model.developerService.clearPendingTransactions()
            5 -> model.developerService.clearPerpetualMarkets()
            6 -> model.developerService.clearPrices()
            7 -> model.developerService.clearTransactions()
            else -> model.developerService.clearValidators()
        }
    }
}
