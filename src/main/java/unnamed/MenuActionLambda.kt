package unnamed

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import uniffi.gemstone.GemCopyKind
import uniffi.gemstone.GemRowMenuItem

/**
 * The entries of an address row's menu (AddressRowMenuLambda); each closes the menu first.
 * Kind 1 copies the item's value to the clipboard ([target] is the ClipboardManager); kind 0 opens
 * the item's url in a browser ([target] is the ErrorListener told when no app can open it).
 */
class MenuActionLambda(
    private val target: Any?,
    private val context: Context,
    private val item: GemRowMenuItem,
    private val menuExpanded: MutableState<Boolean>,
    private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        menuExpanded.value = false
        when (kind.toInt()) {
            1 -> {
                val copy = (item as GemRowMenuItem.Copy).copy
                val clip = ClipData.newPlainText(copy.display, copy.value)
                // Secrets are marked sensitive so the system clipboard preview does not show them.
                if (copy.kind == GemCopyKind.SecretPhrase || copy.kind == GemCopyKind.PrivateKey) {
                    clip.description.extras = android.os.PersistableBundle().apply {
                        putBoolean("android.content.extra.IS_SENSITIVE", true)
                    }
                }
                (target as ClipboardManager).setPrimaryClip(clip)
            }
            0 -> {
                val open = item as GemRowMenuItem.Open
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(open.url))
                if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    (target as ErrorListener).onError(e.message ?: open.url)
                }
            }
            else -> throw IllegalStateException("MenuActionLambda kind $kind")
        }
    }
}
