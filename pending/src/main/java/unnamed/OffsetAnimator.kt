/*
 * Watches a packed size passed to dragTo and, when its component on the axis chosen by orientation
 * shrinks, may start one animation toward the bounds from positionProvider. dragTo stores the new
 * value, works out how much that axis shrank, and launches only if nothing is animating and no
 * snap has happened. isNearTarget must also hold for the old offset and fail for the shrink
 * amount. All distance checks use easing, or the node-local easing when it is null.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class OffsetAnimator(
    var orientation: AnimationState,
    val decay: DecayAnimation,
    var reverse: Boolean,
    var easing: Easing?,
    val positionProvider: () -> TextContextMenu?,
) : ModifierNodeBase(), Scrollable, RemeasureListener {
    /**
     * Set by dragTo just before launching and never cleared in this class; while true, dragTo
     * launches nothing and calculateDelta may fall back to positionProvider.
     */
    var hasSnapped = false
    /**
     * Only read here: launchAnimation throws if it is true, and dragTo skips launching while it
     * is.
     */
    var isAnimating = false
    val anchors = Anchors(0.toByte())

    // Packed size: x in the high 32 bits, y in the low 32 bits; -1 means not measured yet.
    var offset: Long = -1L

    override fun canDrag(): Boolean = false

    override fun dragTo(l1: Long) {
        // Read before offset is overwritten so old and new sizes can be compared; an unmeasured -1
        // reads as 0.
        val previous = getValidOffset()
        this.offset = l1
        val w: Int =
            when (orientation.ordinal) {
                // Ordinal 0 compares the low halves and ordinal 1 the high halves, so w is
                // negative only when the value shrank on that axis.
                0 -> {
                    (l1 and 0xffffffffL).toInt().compareTo(
                        (previous and 0xffffffffL).toInt(),
                    )
                }
                1 -> {
                    (l1 shr 32).toInt().compareTo((previous shr 32).toInt())
                }
                else -> throw NoWhenBranchMatchedException()
            }
        if (w < 0) {
            // Example: old low half 300, new 200, Vertical and not reverse gives l = 100 in the
            // low half; with reverse set, l is 0.
            val l =
                if (!reverse) {
                    if (orientation == AnimationState.Vertical) {
                        ((previous and 0xffffffffL).toInt() - (l1 and 0xffffffffL).toInt()).toLong() and 0xffffffffL
                    } else {
                        ((previous shr 32).toInt() - (l1 shr 32).toInt()).toLong() shl 32
                    }
                } else {
                    0L
                }
            val bounds = positionProvider()
            // The first check uses the old offset with no shift. The second, mask 1, uses the
            // already stored new offset shifted by l.
            if (bounds != null && !isAnimating && !hasSnapped &&
                isNearTarget(this, bounds, previous, 0L, 2) && !isNearTarget(this, bounds, 0L, l, 1)
            ) {
                hasSnapped = true
                launchAnimation(l)
            }
        }
    }

    /**
     * Walks anchors from last to first; each candidate not larger than the current size on the
     * axis becomes the target, and the first larger one stops the walk and is used only if none
     * was chosen. Example: sizes 50, 80, 120 from the end against 100 pick 80.
     */
    fun calculateDelta(spec: Easing, l: Long): Float {
        val l1 = this.offset
        val entries = anchors.entries
        var i = entries.size - 1
        var target: TextContextMenu?
        val elements = entries.elements
        val length = elements.size
        val bounds: TextContextMenu? = null
        if (i < length) {
            target = bounds
            while (i >= 0) {
                val candidate = (elements[i] as AnchorEntry).boundsProvider.invoke() as TextContextMenu?
                if (candidate != null) {
                    val g = candidate.size()
                    val l2 = SizeConversions.toSize(getValidOffset())
                    val compare: Int =
                        when (orientation.ordinal) {
                            0 -> {
                                java.lang.Float.compare(
                                    java.lang.Float.intBitsToFloat((g and 0xffffffffL).toInt()),
                                    java.lang.Float.intBitsToFloat((l2 and 0xffffffffL).toInt()),
                                )
                            }
                            1 -> {
                                java.lang.Float.compare(java.lang.Float.intBitsToFloat((g shr 32).toInt()), java.lang.Float.intBitsToFloat((l2 shr 32).toInt()))
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    if (compare > 0) {
                        if (target == null) {
                            target = candidate
                        }
                        break
                    }
                    target = candidate
                }
                i--
            }
        } else {
            target = bounds
        }
        // With no anchor match, positionProvider is tried only after a snap; otherwise the result
        // is 0.
        if (target == null) {
            if (hasSnapped) {
                target = positionProvider.invoke()
            }
            if (target == null) {
                return 0.0f
            }
        }
        val l2 = SizeConversions.toSize(l1)
        return when (orientation.ordinal) {
            0 -> spec.calculateDistance(target.top - (l and 0xffffffffL).toInt(), target.bottom - target.top, java.lang.Float.intBitsToFloat((l2 and 0xffffffffL).toInt()))
            1 -> spec.calculateDistance(target.left - (l shr 32).toInt(), target.right - target.left, java.lang.Float.intBitsToFloat((l2 shr 32).toInt()))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Maps the -1 sentinel to 0 so callers can do arithmetic on an unmeasured size.
     */
    fun getValidOffset(): Long {
        val l1 = this.offset
        return if (PackedSizes.isEqual(l1, -1L)) 0L else l1
    }

    fun launchAnimation(l: Long) {
        val spec = easing ?: NodeLocals.readLocal(this, EasingLocals.localEasing) as Easing
        // Rejects overlapping runs; this method does not set the flag itself.
        if (isAnimating) {
            StateChecks.throwIllegalState("launchAnimation called when previous animation was running")
        }
        // The spec is read again; only the shared default animation is taken from it.
        val currentSpec = easing ?: NodeLocals.readLocal(this, EasingLocals.localEasing) as Easing
        val b = EasingDefaults.animationSpec
        val animationState = SpecAnimationState(b)
        // UNDISPATCHED runs the block on the calling thread up to its first suspension before
        // launch returns.
        getCoroutineScope().launch(start = CoroutineStart.UNDISPATCHED, block = OffsetAnimatorBlock(this, animationState, spec, l, null))
    }

    /**
     * Packs the easing distance for one axis into that axis's half with 0.0f in the other, so
     * isNearTarget can test both halves without knowing the axis.
     */
    fun computeAnchorOffset(bounds: TextContextMenu, l: Long, l1: Long): Long {
        val l2 = SizeConversions.toSize(l)
        return when (orientation.ordinal) {
            0 -> {
                val spec = easing ?: NodeLocals.readLocal(this, EasingLocals.localEasing) as Easing
                (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or (
                    java.lang.Float.floatToRawIntBits(
                        spec.calculateDistance(bounds.top - (l1 and 0xffffffffL).toInt(), bounds.bottom - bounds.top, java.lang.Float.intBitsToFloat((l2 and 0xffffffffL).toInt())),
                    ).toLong() and 0xffffffffL
                )
            }
            1 -> {
                val spec = easing ?: NodeLocals.readLocal(this, EasingLocals.localEasing) as Easing
                (
                    java.lang.Float.floatToRawIntBits(
                        spec.calculateDistance(bounds.left - (l1 shr 32).toInt(), bounds.right - bounds.left, java.lang.Float.intBitsToFloat((l2 shr 32).toInt())),
                    ).toLong() shl 32
                ) or (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun isNearTarget(
        animator: OffsetAnimator,
        bounds: TextContextMenu,
        l: Long,
        l1: Long,
        i: Int,
    ): Boolean {
        // Bit 1 of i replaces l with the current valid offset and bit 2 replaces l1 with 0; near
        // means both packed floats are within 0.5 of zero.
        val distance = animator.computeAnchorOffset(bounds, if ((i and 1) != 0) animator.getValidOffset() else l, if ((i and 2) != 0) 0L else l1)
        return Math.abs(java.lang.Float.intBitsToFloat((distance shr 32).toInt())) <= 0.5f &&
            Math.abs(java.lang.Float.intBitsToFloat((distance and 0xffffffffL).toInt())) <= 0.5f
    }
}
