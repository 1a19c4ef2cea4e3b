package unnamed

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import uniffi.gemstone.GemRowMenuItem

/** Kind 7: the label of an address row's Open menu entry, its title as the native core words it. */
class OpenItemLambda(
    private val item: GemRowMenuItem.Open,
    private val context: Context,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = {
        Text(PromptMapper.text(item.title, context))
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind.toInt() == 7) { "OpenItemLambda kind $kind" }
        (body as ComposableLambda).invoke(composer as Composer, changed as Int)
        return Unit
    }
}
