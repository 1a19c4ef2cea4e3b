/*
 * Runs one collectible action chosen by variant: 0 refreshes, 1 saves the asset to photos, and any
 * other value sets the preview image as avatar. Each call is wrapped in runSuspendCatching, and
 * its outcome is passed to showResult with the action's string resource.
 */
package unnamed

import com.duewallet.app.R
import com.brireria.android.features.nft.viewmodels.CollectibleViewModel

internal class CollectibleActionsJob(
    private val viewModel: CollectibleViewModel,
    private val variant: Byte
) {
    suspend fun run() {
        when (variant.toInt()) {
            0 -> refresh()
            1 -> saveToPhotos()
            else -> setAsAvatar()
        }
    }

    private suspend fun refresh() {
        val result = runSuspendCatching { viewModel.refreshData() }
        viewModel.showResult(R.string.common_refresh, result)
    }

    private suspend fun saveToPhotos() {
        // If the UI state has no data or no asset, the method returns without showing any result.
        val asset = (dataOf(viewModel.uiState.value) as CollectibleUiState?)
            ?.data
            ?.asset
            ?: return
        val result = runSuspendCatching { viewModel.saveToPhotos(asset) }
        viewModel.showResult(R.string.nft_save_to_photos, result)
    }

    private suspend fun setAsAvatar() {
        // Any null along this chain, such as a missing preview or url, ends the action silently.
        val url = (dataOf(viewModel.uiState.value) as CollectibleUiState?)
            ?.data
            ?.asset
            ?.images
            ?.preview
            ?.url
            ?: return
        val result = runSuspendCatching { viewModel.setAsAvatar(url) }
        viewModel.showResult(R.string.nft_set_as_avatar, result)
    }
}
