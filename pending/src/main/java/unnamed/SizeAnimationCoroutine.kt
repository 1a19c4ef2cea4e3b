/*
 * Animates one target chosen by kind: 0 springs the start value to from, 1 springs the end value
 * to from, and any other value animates an offset packed from from and to. In the spring cases, to
 * is only the spec's third argument.
 */
package unnamed

class SizeAnimationCoroutine(private val target: Any, private val from: Float, private val to: Float, private val kind: Byte) {

    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                val current = target as AnimatedBounds
                val defaultCoord = if (from < current.start.value) 600f else 200f
                val overshotTo = SpringAnimationSpec(1f, defaultCoord, to)
                current.start.animateTo(from, overshotTo)
            }
            1 -> {
                val current = target as AnimatedBounds
                val defaultCoord = if (from > current.end.value) 600f else 200f
                val overshotTo = SpringAnimationSpec(1f, defaultCoord, to)
                current.end.animateTo(from, overshotTo)
            }
            else -> {
                // Masking to's bits stops a negative y, whose sign-extended Long fills the high
                // bits, from overwriting x.
                val current = target as OffsetAnimationTarget
                // x goes into the high 32 bits, y into the low 32 bits
                OffsetAnimations.animateTo(current.offsetAnimation, (from.toRawBits().toLong() shl 32) or (to.toRawBits().toLong() and 0xffffffffL))
            }
        }
    }
}
