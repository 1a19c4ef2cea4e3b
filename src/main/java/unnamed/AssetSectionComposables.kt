package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.duewallet.app.R
import uniffi.gemstone.GemHeaderActions
import uniffi.gemstone.GemHeaderButton
import uniffi.gemstone.GemHeaderButtonAction
import uniffi.gemstone.GemHeaderButtonKind
import uniffi.gemstone.GemRowText
import uniffi.gemstone.GemValueHeader
import uniffi.gemstone.GemAssetSectionKind

/** The wallet home's sections: the balance header, its action buttons, the watch tip and the asset rows. */
object AssetSectionComposables {
    const val HIDDEN_BALANCE = "******"

    /**
     * The wallet's total and its change as the home service formats them; a tap on the total hides
     * or shows the balances ([onToggleHidden]).
     */
    @Composable
    @JvmStatic
    fun balanceHeader(header: GemValueHeader, hidden: Boolean, onToggleHidden: () -> Any?) {
        val context = LocalContext.current
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = if (hidden) HIDDEN_BALANCE else PromptMapper.text(header.title, context),
                style = MaterialTheme.typography.displaySmall,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                modifier = Modifier.testTag("balance").clickable { onToggleHidden() },
            )
            val subtitle = header.subtitle
            if (subtitle != null) {
                Spacer(Modifier.height(4.dp))
                rowText(subtitle, masked = hidden)
            }
        }
    }

    /** One button per header button (send, receive, buy, swap...), in the order given; [onAction] gets the button's action. */
    @Composable
    @JvmStatic
    fun headerActions(actions: GemHeaderActions, onAction: (GemHeaderButtonAction) -> Any?) {
        val buttons = (actions as? GemHeaderActions.Buttons)?.buttons ?: return
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            buttons.forEach { button -> headerButton(button, onAction) }
        }
    }

    @Composable
    private fun headerButton(button: GemHeaderButton, onAction: (GemHeaderButtonAction) -> Any?) {
        val label = buttonLabel(button.kind)
        Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.width(72.dp)) {
            FilledTonalIconButton(
                onClick = { onAction(button.action) },
                enabled = button.isEnabled,
                modifier = Modifier.size(52.dp).testTag("header_" + button.kind.name.lowercase()),
            ) {
                Icon(painterResource(buttonIcon(button.kind)), contentDescription = label)
            }
            Spacer(Modifier.height(4.dp))
            Text(text = label, style = MaterialTheme.typography.labelMedium, maxLines = 1)
        }
    }

    /** The button's label: the app's string where it has one. */
    @Composable
    @JvmStatic
    fun buttonLabel(kind: GemHeaderButtonKind): String = when (kind) {
        GemHeaderButtonKind.SEND -> "Send"
        GemHeaderButtonKind.RECEIVE -> stringResource(R.string.wallet_receive)
        GemHeaderButtonKind.BUY -> stringResource(R.string.wallet_buy)
        GemHeaderButtonKind.SWAP -> stringResource(R.string.wallet_swap)
        GemHeaderButtonKind.DEPOSIT -> "Deposit"
        GemHeaderButtonKind.WITHDRAW -> "Withdraw"
        GemHeaderButtonKind.MORE -> "More"
    }

    @JvmStatic
    fun buttonIcon(kind: GemHeaderButtonKind): Int = when (kind) {
        GemHeaderButtonKind.SEND, GemHeaderButtonKind.WITHDRAW -> R.drawable.ic_action_send
        GemHeaderButtonKind.RECEIVE, GemHeaderButtonKind.DEPOSIT -> R.drawable.ic_action_receive
        GemHeaderButtonKind.BUY -> R.drawable.ic_action_buy
        GemHeaderButtonKind.SWAP -> R.drawable.ic_swap_vert
        GemHeaderButtonKind.MORE -> R.drawable.ic_more_vert
    }

    /** The watch wallet tip: eye icon, title and an info button ([onInfo]) that explains watch wallets. */
    @Composable
    @JvmStatic
    fun watchWalletTip(onInfo: () -> Any?) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).testTag("watchWalletTip"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(R.drawable.ic_visibility), contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.wallet_watch_tooltip_title),
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.weight(1f),
            )
            Spacer(Modifier.width(8.dp))
            IconButton(onClick = { onInfo() }, modifier = Modifier.height(24.dp).testTag("watchWalletInfo")) {
                Icon(painterResource(R.drawable.ic_info_outlined), contentDescription = null)
            }
        }
    }

    /**
     * The title over a section of the asset picker by its kind (DeferrableSurfaceUtils.sectionKindContent
     * in the first commit, drawn by AssetSectionLambda): popular and pinned assets are titled, the
     * other assets follow untitled.
     */
    @Composable
    @JvmStatic
    fun sectionKindTitle(kind: GemAssetSectionKind) {
        sectionKindName(kind)?.let { sectionTitle(it) }
    }

    @JvmStatic
    fun sectionKindName(kind: GemAssetSectionKind): String? = when (kind) {
        GemAssetSectionKind.POPULAR -> "Popular"
        GemAssetSectionKind.PINNED -> "Pinned"
        GemAssetSectionKind.ASSETS -> null
    }

    @Composable
    @JvmStatic
    fun sectionTitle(title: String, trailing: (@Composable () -> Unit)? = null) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 16.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title is the first commit's section header (AssetRowComponents.SectionHeader).
            Box(Modifier.weight(1f)) { AssetRowComponents.SectionHeader(title, currentComposer, 0) }
            trailing?.invoke()
        }
    }

    /**
     * One asset of the wallet: icon, name, price and change, the amount held and its value (masked
     * when hidden). A tap opens it ([onClick]); a long press offers pin or unpin ([onTogglePin]) and
     * hide ([onHide]).
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    @JvmStatic
    fun assetRow(state: AssetItemState, onClick: () -> Any?, onTogglePin: () -> Any?, onHide: () -> Any?) {
        var menu by remember { mutableStateOf(false) }
        Box {
            // The row itself is the first commit's AssetRowComponents.AssetItemEntry (icon, title,
            // price line, value trailing masked when hidden); the pin mark goes in its extra slot.
            AssetRowComponents.AssetItemEntry(
                state,
                ButtonSize.Middle,
                Modifier.testTag("asset_" + state.assetId).combinedClickable(onClick = { onClick() }, onLongClick = { menu = true }),
                null,
                if (state.pinned) PinnedMark() else null,
                currentComposer,
                0,
                0,
            )
            DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                DropdownMenuItem(
                    text = { Text(if (state.pinned) "Unpin" else "Pin") },
                    leadingIcon = { Icon(painterResource(R.drawable.ic_push_pin), contentDescription = null) },
                    onClick = {
                        menu = false
                        onTogglePin()
                    },
                )
                DropdownMenuItem(
                    text = { Text("Hide") },
                    leadingIcon = { Icon(painterResource(R.drawable.ic_visibility), contentDescription = null) },
                    onClick = {
                        menu = false
                        onHide()
                    },
                )
            }
        }
    }

    /** A text of the native core's rows in its tone (positive green, negative red); masked shows stars. */
    @Composable
    @JvmStatic
    fun rowText(text: GemRowText, masked: Boolean) {
        val context = LocalContext.current
        Text(
            text = if (masked) HIDDEN_BALANCE else PromptMapper.text(text.text, context),
            style = MaterialTheme.typography.bodyMedium,
            color = Color(TransactionRowParts.toneColor(text.tone, currentComposer).toULong()),
        )
    }
}
