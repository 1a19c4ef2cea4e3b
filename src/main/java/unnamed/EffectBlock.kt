package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Effect bodies of the screens, chosen by [kind]. 6 (wallet home): once the home has a state (the
 * wallet is shown), the screen's navigate callback runs (the latest one, read from [second]).
 */
class EffectBlock(
    private val first: State<*>,
    private val second: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            6 -> if (first.value != null) {
                @Suppress("UNCHECKED_CAST")
                (second.value as? Function0<Any?>)?.invoke()
            }
            else -> throw IllegalStateException("no effect of kind $kind")
        }
    }
}
