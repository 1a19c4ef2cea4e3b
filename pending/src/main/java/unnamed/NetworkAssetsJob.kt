/*
 * Runs per-wallet asset actions on NetworkAssetsViewModel: loading, refreshing and pin toggling.
 * Load and pin results go to sectionsMapper.channel as messages, and failures caught by
 * suspendRunCatching become an error message or a log entry.
 */
package unnamed

import android.util.Log
import com.duewallet.app.R
import com.brireria.android.features.wallet.viewmodels.NetworkAssetsViewModel

private suspend fun NetworkAssetsViewModel.runKind0(walletId: AssetId) {
    when {
        // Kind[0] - loadAssets
        else -> suspendRunCatching { loadAssets(walletId) }
            .onSuccess { sectionsMapper.channel.trySend(ReflectTypes.successMessage(context)) }
            .onFailure {
                val msg = ErrorMapper.describe(it)
                sectionsMapper.channel.trySend(Message(PromptMapper.format(msg, context), R.drawable.ic_error))
            }
    }
}

private suspend fun NetworkAssetsViewModel.runKind1(walletId: AssetId) {
    when {
        // Kind[1] - fetchAssets
        else -> Bits.refreshAsset(homeService, walletId, "NetworkAssets")
    }
}

private suspend fun NetworkAssetsViewModel.runKind2(walletId: AssetId) {
    when {
        // Kind[2] - togglePinAsset
        else -> {
            val state = uiState.value
            // All three lists are searched as one; if no item has this id, the function returns
            // with no call, message or log.
            val item = (state.pinned + state.assets + state.otherAssets).find { it.asset.id == walletId } ?: return
            // On success the setPinned result becomes a toast message; on failure only a log entry
            // is written and the user sees nothing.
            suspendRunCatching { setPinned(item, state, walletId) }
                .onSuccess { sectionsMapper.channel.trySend(ReflectTypes.fromToast(it, context)) }
                .onFailure { Log.e("NetworkAssets", "pinning ${walletId.toIdentifier()} failed", it) }
        }
    }
}
