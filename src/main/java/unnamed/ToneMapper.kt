package unnamed

import com.duewallet.app.R
import uniffi.gemstone.BrireRiaPlaceholder
import uniffi.gemstone.BrireRiaRow
import uniffi.gemstone.GemValueTone

/**
 * The app's look of what the native core describes by kind (ListRowMapper): a value's tone as the
 * row text style, a wallet's picture as the row image.
 */
object ToneMapper {
    /**
     * The text style of a value of [tone]: plain values in the body colour, neutral ones muted,
     * gains and losses in their colours, warnings in the warning colour.
     */
    @JvmStatic
    fun textTone(tone: GemValueTone): TextStyle = when (tone) {
        GemValueTone.PLAIN -> TextStyle.Body
        GemValueTone.NEUTRAL -> TextStyle.Secondary
        GemValueTone.POSITIVE -> TextStyle.Positive
        GemValueTone.WARNING -> TextStyle.Warning
        GemValueTone.NEGATIVE -> TextStyle.Negative
    }

    /** The picture of [wallet]: its image, else its placeholder. */
    @JvmStatic
    fun walletImage(wallet: BrireRiaRow): ImageSource? = avatarImage(wallet.imageUrl, wallet.placeholder)

    /**
     * A wallet's picture: the image at [imageUrl] (a file of the app or a url); without one its
     * placeholder: the multi-coin wallet's picture (as the import screen draws it), or the chain's
     * icon for a single-chain wallet (none when the app bundles no icon for the chain, as AssetIconKt
     * draws a chain's icon).
     */
    @JvmStatic
    fun avatarImage(imageUrl: String?, placeholder: BrireRiaPlaceholder): ImageSource? {
        if (imageUrl != null) {
            return UrlInitialsImage(imageUrl, null)
        }
        return when (placeholder) {
            BrireRiaPlaceholder.Multicoin -> DrawableSpec(R.drawable.multicoin_wallet, StyleKind.Avatar)
            is BrireRiaPlaceholder.Chain -> AssetIconResources.chainIcon(parseChain(placeholder.chain))?.let { DrawableSpec(it, StyleKind.Avatar) }
        }
    }
}
