package unnamed

import com.brireria.android.features.wallet.viewmodels.WalletImageViewModel

/**
 * The wallet image screen's actions: back leaves ([onCancel]); an emoji or a collectible's image
 * becomes the wallet's picture, remove drops it (the screen stays, showing the new picture or the
 * failure).
 */
class ImageSelectedCallback(
    private val viewModel: WalletImageViewModel,
    private val onCancel: () -> Any?,
) : (WalletImageAction) -> Unit {
    override fun invoke(action: WalletImageAction) {
        when (action) {
            WalletImageAction.Back -> onCancel()
            is WalletImageAction.Emoji -> viewModel.setEmoji(action.emoji)
            is WalletImageAction.Collectible -> viewModel.setImageUrl(action.imageUrl)
            WalletImageAction.Remove -> viewModel.removeImage()
        }
    }
}
