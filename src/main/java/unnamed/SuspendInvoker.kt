/*
 * Emits one press event into the interaction source. Stage 0 emits a Release wrapping the stored
 * press, and every other stage emits the press itself.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

class SuspendInvoker(
    val store: MutableInteractionSource,
    val source: PressInteraction.Press,
    // Selects which of the merged bodies runs.
    val stage: Byte,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes the press first and defaults to stage 0, so this form always emits the release.
     */
    constructor(source: PressInteraction.Press, store: MutableInteractionSource) : this(store, source, 0)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (stage) {
            0.toByte() -> {
                val wrapper = PressInteraction.Release(source)
                store.emit(wrapper)
            }

            1.toByte() -> {
                store.emit(source)
            }
            else -> {
                store.emit(source)
            }
        }
    }
}
