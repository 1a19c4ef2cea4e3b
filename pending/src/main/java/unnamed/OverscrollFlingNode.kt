/*
 * Tracks how far a vertical overscroll has been pulled and drives its expand and collapse
 * animations through physics. Post-scroll deltas, and negative pre-fling deltas, from source 1 add
 * up in velocity, which never goes below zero. offset is derived from half of velocity. A fling
 * hands off to settleVelocity, which may call onOverscroll and then collapses and zeroes both
 * values. Scroll input is ignored while the physics animatable runs or flingEnabled is false.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.pow

class OverscrollFlingNode(
    var disabled: Boolean,
    var onOverscroll: Function0<Unit>,
    var flingEnabled: Boolean,
    var physics: FlingPhysics,
    var size: Float,
) : DelegatingNodeBase(), NestedScrollParticipant {
    val nestedScrollNode = NestedScrollDelegateNode(this, null)
    val offset = Dimension(initialValue = 0f)
    val velocity = Dimension(initialValue = 0f)

    fun sizePx(): Int = requireLayoutNode(this).density.roundToPx(size)

    override fun onRelease() {
        delegate(nestedScrollNode)

        // The animation runs on its own coroutine, so the offset below is set at once rather than
        // after it ends.
        coroutineScope.launch {
            if (!disabled) {
                animateSettle()
            } else {
                animateOverscroll()
            }
        }
        setOffset(if (disabled) sizePx().toFloat() else 0f)
    }

    override fun onPreFling(source: Int, available: Long): Long {
        // Source 1 is a user drag; the low 32 bits of the offset hold its vertical component.
        if (this.physics.animatable.isRunning() || !this.flingEnabled || source != 1 ||
            !(Float.fromBits((available and 0xffffffffL).toInt()) < 0f)
        ) return 0
        return applyOverscroll(available)
    }

    override fun onPostScroll(consumed: Long, available: Long, source: Int): Long {
        // Returning 0 reports nothing consumed, leaving the delta to other nested scroll
        // participants.
        if (this.physics.animatable.isRunning() || !this.flingEnabled || source != 1) return 0
        val appliedOverscroll = applyOverscroll(available)
        coroutineScope.launch { animateOverscroll() }
        return appliedOverscroll
    }

    suspend fun animateOverscroll() {
        try {
            physics.animateExpand()
        } finally {
            // Unlike animateSettle, the final values are written only while the node is still
            // attached.
            if (isAttached) {
                setVelocity(sizePx().toFloat())
                setOffset(sizePx().toFloat())
            }
        }
    }

    suspend fun animateSettle() {
        try {
            physics.animateCollapse()
        } finally {
            // The finally block resets velocity and offset even if the collapse is cancelled.
            setVelocity(0f)
            setOffset(0f)
        }
    }

    override suspend fun fling(availableNumerator: Long): Velocity {
        val available = Velocity(availableNumerator)
        // Only the vertical component is used, and the x part of the result is always 0.
        val consumed = settleVelocity(available = available.y)
        return Velocity(0f, consumed)
    }

    fun applyOverscroll(available: Long): Long {
        // When disabled nothing is consumed and velocity and offset keep their values.
        val yConsumed = if (disabled) {
            0f
        } else {
            var yAvailable = Float.fromBits((available and 0xffffffffL).toInt()) + velocity.get()
            // Clamping keeps the accumulated total at zero or above: with velocity 50 and y = -80
            // the total becomes 0 and the consumed value is -50.
            if (yAvailable < 0f) {
                yAvailable = 0f
            }
            val yConsumed = yAvailable - velocity.get()
            setVelocity(yAvailable)
            setOffset(if (velocity.get() * .5f <= sizePx()) {
                velocity.get() * .5f
            } else {
                // Past the size the offset grows with a decelerating curve.
                val overscrollProgress = (abs(velocity.get() * .5f / sizePx()) - 1f).coerceIn(0f, 2f)
                val tension = overscrollProgress - overscrollProgress.pow(2) / 4f
                sizePx() + sizePx() * tension
            })
            yConsumed
        }
        // Packs x = 0 into the high 32 bits and the consumed y into the low 32 bits.
        return (0f.toRawBits().toLong() shl 32) or (yConsumed.toRawBits().toLong() and 0xffffffffL)
    }

    suspend fun settleVelocity(available: Float): Float {
        return if (disabled) {
            0f
        } else {
            // This is checked before animateSettle, because animateSettle sets velocity back to 0.
            if (velocity.get() * .5f > sizePx()) {
                onOverscroll()
            }
            var yConsumed = available
            // No y is consumed if there was no accumulated overscroll or the fling points in the
            // negative direction.
            if (velocity.get() == 0f || available < 0f) {
                yConsumed = 0f
            }
            animateSettle()
            setVelocity(0f)
            yConsumed
        }
    }

    override fun isScrollActive(): Boolean {
        return false
    }

    fun setVelocity(velocity: Float) {
        this.velocity.set(velocity)
    }

    fun setOffset(offset: Float) {
        this.offset.set(offset)
    }
}
