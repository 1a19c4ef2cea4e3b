/*
 * A two-argument function object that draws the top bar chosen by kind when it is called with a
 * composer and a changed mask. Only kind 5, the wallet home's bar, is drawn. It shows the state's
 * wallet row and hands that row to onAction when it is tapped.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.duewallet.app.R
import uniffi.gemstone.BrireRiaHomeViewState

/**
 * Top bars of the screens' scaffolds; [kind] 5 is the wallet home's: the wallet's name (with the
 * watch badge for a watch wallet) and the selector arrow. A tap on it hands the wallet row to
 * [onAction] (the root opens the wallets list).
 */
class WalletTopBarLambda(
    private val state: BrireRiaHomeViewState?,
    private val onAction: Function1<Any?, Any?>,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /**
     * Built once for each instance. The kind is matched while composing, so any kind other than 5
     * throws IllegalStateException at that point.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    private val body: @Composable () -> Unit = {
        when (kind.toInt()) {
            5 -> TopAppBar(
                title = {
                    val row = state?.walletRow
                    if (row != null) {
                        // The title stays empty when the state or its walletRow is null. The click
                        // passes the row object itself to onAction.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.testTag("wallet_name").clickable { onAction.invoke(row) },
                        ) {
                            // The badge and its 6 dp gap appear only for a row that shows the
                            // watch badge.
                            if (row.showsWatchBadge) {
                                Icon(painterResource(R.drawable.watch_badge), contentDescription = null, modifier = Modifier.size(18.dp))
                                Spacer(Modifier.width(6.dp))
                            }
                            Text(text = row.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            Icon(painterResource(R.drawable.ic_keyboard_arrow_down), contentDescription = null)
                        }
                    }
                },
            )
            else -> throw IllegalStateException("no top bar of kind $kind")
        }
    }

    /**
     * The arguments are cast, so the caller must pass a Composer and an Int; any other type throws
     * ClassCastException. The body's own result is dropped and Unit is returned.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (body as ComposableLambda).invoke(composer as Composer, changed as Int)
        return Unit
    }
}
