package unnamed

import com.brireria.android.ui.AppViewModel
import kotlin.coroutines.Continuation

/**
 * Collectors for flows of the app's view models, chosen by [kind]. The continuation slot is that of
 * the suspend block it stands for and is not used.
 */
class CollectAction(
    private val target: Any?,
    @Suppress("unused") private val continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind.toInt()) {
            // A new current wallet: the app shows the wallet root from its first tab.
            12 -> (target as AppViewModel).onSessionChanged(value as WalletSession)
            else -> throw IllegalArgumentException("CollectAction: unknown kind $kind")
        }
    }
}
