package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.duewallet.app.R
import uniffi.gemstone.GemAssetIcon
import uniffi.gemstone.GemAssetIconImage
import uniffi.gemstone.GemAssetItemRow
import uniffi.gemstone.GemAssetItemTrailing
import uniffi.gemstone.GemRowText

/**
 * The slot bodies of AssetRowComponents' rows (the compiled slot lambdas AssetHeadlineLambda,
 * AssetIconLambda, ValueTrailingLambda, CopyTrailingLambda, AssetTextLambda and OpenItemLambda
 * kind 11 call these with the composer).
 */
object AssetRowSlots {
    /** The row's headline: the asset's title, and its title extra (e.g. the symbol) after it in the secondary colour. */
    @Composable
    @JvmStatic
    fun headline(row: GemAssetItemRow) {
        val theme = ThemeLocals.LOCAL_THEME.current
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(row.title, style = theme.typography.bodyLarge, color = Color(theme.colors.onSurface.toULong()), maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f, fill = false))
            val extra = row.titleExtra
            if (!extra.isNullOrEmpty()) {
                Text(extra, style = theme.typography.bodySmall, color = Color(theme.colors.secondary.toULong()), maxLines = 1)
            }
        }
    }

    /** A row's title text (IconTitleRow's headline). */
    @Composable
    @JvmStatic
    fun title(text: String?) {
        val theme = ThemeLocals.LOCAL_THEME.current
        Text(text ?: "", style = theme.typography.bodyLarge, color = Color(theme.colors.onSurface.toULong()), maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

    /** The icon of an asset: its chain's image, with the chain as badge for a token, its symbol's first letter as placeholder. */
    @Composable
    @JvmStatic
    fun assetIcon(asset: AssetIdValue) {
        val chain = asset.id.chain.id
        TransactionRowParts.AssetIcon(GemAssetIcon(GemAssetIconImage.Local(chain), if (asset.id.tokenId == null) null else chain, asset.asset.symbol.take(1)))
    }

    /**
     * The value trailing: the [value] over its [extra] line, end-aligned, each in its tone's colour;
     * [masked] shows the hidden-balance stars instead of both texts.
     */
    @Composable
    @JvmStatic
    fun valueTrailing(value: GemRowText, masked: Boolean, extra: GemRowText?) {
        val context = LocalContext.current
        val theme = ThemeLocals.LOCAL_THEME.current
        Column(horizontalAlignment = Alignment.End) {
            Text(
                text = if (masked) AssetSectionComposables.HIDDEN_BALANCE else PromptMapper.text(value.text, context),
                style = theme.typography.bodyLarge,
                color = Color(TransactionRowParts.toneColor(value.tone, androidx.compose.runtime.currentComposer).toULong()),
                maxLines = 1,
            )
            if (extra != null) {
                Text(
                    text = if (masked) AssetSectionComposables.HIDDEN_BALANCE else PromptMapper.text(extra.text, context),
                    style = theme.typography.bodySmall,
                    color = Color(TransactionRowParts.toneColor(extra.tone, androidx.compose.runtime.currentComposer).toULong()),
                    maxLines = 1,
                )
            }
        }
    }

    /** The test tag of a row's switch, set by the list that knows the row's asset ("toggle_" + its id). */
    @JvmField
    val LocalToggleTag = compositionLocalOf<String?> { null }

    /** The toggle trailing: a switch at [isOn]; a change reports the new trailing (Toggle(checked)) to [onChange]. */
    @Composable
    @JvmStatic
    fun toggle(isOn: Boolean, onChange: Function1<Any?, Any?>?) {
        Switch(checked = isOn, onCheckedChange = { onChange?.invoke(GemAssetItemTrailing.Toggle(it)) }, modifier = Modifier.testTag(LocalToggleTag.current ?: "asset_toggle"))
    }

    /** The copy trailing: a copy button reporting GemAssetItemTrailing.Copy to [onCopy]. */
    @Composable
    @JvmStatic
    fun copyButton(onCopy: Function1<Any?, Any?>?) {
        IconButton(onClick = { onCopy?.invoke(GemAssetItemTrailing.Copy) }, modifier = Modifier.testTag("asset_copy")) {
            Icon(painterResource(R.drawable.ic_content_copy), contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** The extra trailing slot of a pinned asset's row: the pin mark. */
class PinnedMark : Function2<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_push_pin), contentDescription = null, modifier = Modifier.size(14.dp))
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(composer as androidx.compose.runtime.Composer, changed as Int)
        return Unit
    }
}

/** A supporting line (a Function2 of the composer, as the Java rows take their slots): [text] in the secondary colour. */
class SupportingText(private val text: String) : Function2<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = {
        val theme = ThemeLocals.LOCAL_THEME.current
        Text(text, style = theme.typography.bodyMedium, color = Color(theme.colors.secondary.toULong()), maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(composer as androidx.compose.runtime.Composer, changed as Int)
        return Unit
    }
}
