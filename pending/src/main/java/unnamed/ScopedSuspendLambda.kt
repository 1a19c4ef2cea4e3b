/*
 * Wraps a one-argument suspend callback and chooses its behaviour by kind: kind 1 casts the result
 * to ActorHolder and sets its flag, while any other kind discards the result and returns Unit.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class ScopedSuspendLambda(
    private val callback: suspend (Any?) -> Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        return when (kind) {
            1.toByte() -> {
                val holder = callback.invoke(scope) as ActorHolder
                // Flag the returned holder before handing it back.
                (holder.handle.flag as AtomicBoolean).set(true)
                holder
            }

            else -> {
                callback.invoke(scope)
                Unit
            }
        }
    }
}
