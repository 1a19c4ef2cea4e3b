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
    fun walletImage(wallet: BrireRiaRow): ImageSource = avatarImage(wallet.imageUrl, wallet.placeholder)

    /**
     * A wallet's picture: the image at [imageUrl] (a file of the app or a url) over its placeholder
     * while it loads; without an image the placeholder itself: the app's logo for a multi-chain
     * wallet, the chain's icon for a single-chain one (its initial when the app bundles no icon).
     */
    @JvmStatic
    fun avatarImage(imageUrl: String?, placeholder: BrireRiaPlaceholder): ImageSource {
        if (imageUrl != null) {
            return UrlInitialsImage(imageUrl, null)
        }
        return when (placeholder) {
            BrireRiaPlaceholder.Multicoin -> DrawableSpec(R.drawable.ic_gem_foreground, StyleKind.Avatar)
            is BrireRiaPlaceholder.Chain -> {
                val chain = parseChain(placeholder.chain)
                AssetIconResources.chainIcon(chain)?.let { DrawableSpec(it, StyleKind.Avatar) }
                    ?: InitialsImage(chain.id.take(1).uppercase())
            }
        }
    }
}
