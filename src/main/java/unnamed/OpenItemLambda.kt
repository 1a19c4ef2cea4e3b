package unnamed

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import uniffi.gemstone.GemAssetItemTrailing
import uniffi.gemstone.GemRowMenuItem

/**
 * Kind 7: the label of an address row's Open menu entry, its title as the native core words it.
 * Kind 11: the Toggle trailing of an asset row (AssetRowComponents.AssetItemRow): a switch at the
 * trailing's state, reporting the new Toggle to the row's callback.
 */
class OpenItemLambda private constructor(
    private val item: GemRowMenuItem.Open?,
    private val context: Context?,
    private val toggle: GemAssetItemTrailing.Toggle?,
    private val onChange: Function1<Any?, Any?>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    constructor(item: GemRowMenuItem.Open, context: Context, kind: Byte) : this(item, context, null, null, kind)

    constructor(toggle: GemAssetItemTrailing.Toggle, onChange: Function1<Any?, Any?>?, kind: Byte) : this(null, null, toggle, onChange, kind)

    private val body: @Composable () -> Unit = {
        Text(PromptMapper.text(item!!.title, context!!))
    }

    private val toggleBody: @Composable () -> Unit = {
        AssetRowSlots.toggle(toggle!!.isOn, onChange)
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            7 -> (body as ComposableLambda).invoke(composer as Composer, changed as Int)
            // The row's change bits tell of the remembered slot lambda, not of this toggle's state: only the force bit goes on.
            11 -> (toggleBody as ComposableLambda).invoke(composer as Composer, (changed as Int) and 1)
            else -> error("OpenItemLambda kind $kind")
        }
        return Unit
    }
}
