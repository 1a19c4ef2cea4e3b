package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched-effect bodies of the screens, chosen by [kind]. 28 (wallet home): when the wallet shown
 * ([state], a WalletScreenState) is not the one the screen saved, the saved id is updated and, if
 * another wallet was shown before, the home's actions hear of the change.
 */
class LaunchedBlock(
    private val target: Any?,
    private val state: State<*>,
    private val saved: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            28 -> {
                val screen = state.value as? WalletScreenState ?: return
                @Suppress("UNCHECKED_CAST")
                val shown = saved as MutableState<String?>
                if (shown.value != screen.walletId) {
                    val previous = shown.value
                    shown.value = screen.walletId
                    if (previous != null) {
                        (target as WalletHomeActions).onWalletChanged(screen)
                    }
                }
            }
            else -> throw IllegalStateException("no launched block of kind $kind")
        }
    }
}
