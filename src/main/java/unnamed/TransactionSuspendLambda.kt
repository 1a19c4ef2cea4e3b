/*
 * Adapts a no-argument suspend block to a one-argument suspend function. Kinds 0 and 1 run the
 * block directly. Any other kind requires the argument to be a CoroutineScope whose context holds
 * a Room TransactionElement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.TransactionElement
import kotlinx.coroutines.CoroutineScope

class TransactionSuspendLambda(
    private val block: suspend () -> Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    /**
     * Defaults to kind 2, which takes the checked path.
     */
    constructor(block: suspend () -> Any?) : this(block, 2)

    override suspend fun invoke(scope: Any?): Any? {
        return when (kind) {
            0.toByte(), 1.toByte() -> block.invoke()

            else -> {
                // Only runs the block inside a transaction.
                val translationContext = (scope as CoroutineScope).coroutineContext[TransactionElement.Key]

                if (translationContext != null) {
                    block.invoke()
                } else {
                    // error throws IllegalStateException, so the block never runs without the
                    // element.
                    error("Expected a TransactionElement in the CoroutineContext but none was found.")
                }
            }
        }
    }
}
