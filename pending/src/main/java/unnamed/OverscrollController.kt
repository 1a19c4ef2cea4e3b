/*
 * Drives Android EdgeEffect overscroll effects for a scrolling area. Scroll deltas become pulls on
 * one edge. A fling is first partly absorbed by an edge that is already pulled, and the rest is
 * passed to a consumer; whatever velocity the consumer leaves is fed back into the edges with
 * onAbsorb. Sizes, positions and velocities travel as packed Longs, with the x or width float bits
 * in the high 32 bits and y or height in the low 32. updateSize sets the size that every pull and
 * fling divides or scales by, and changes to edge state are signalled through invalidate.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect

class OverscrollController(
    context: Context,
    val density: Density,
    initialSize: Long,
    overscrollConfig: OverscrollConfig,
) {
    /**
     * Cleared by consumeFling once the fling has been offered to the consumer; nothing in this
     * class sets it to true.
     */
    var pending: Boolean = false

    // Bit pattern of an unset pointer position.
    var delta: Long = 9205357640488583168L
    /**
     * Edge effects start at the rounded initial size, and updateSize resizes them later.
     */
    val edges: EdgeEffects = EdgeEffects(context, SizeRounding.round(initialSize))
    /**
     * Holds no data; invalidate writes Unit into it to signal that the edges changed.
     */
    val bounds: ValueOwner<Unit> = ValueOwner(Unit, SnapshotPolicies.neverEqual)
    /**
     * Fixed at true, so invalidate always writes.
     */
    val enabled: Boolean = true
    /**
     * Current size as packed float bits, with width high and height low; it stays zero until
     * updateSize runs.
     */
    var size: Long = 0L
    var pendingSize: Long = -1L

    val nestedScrollNode: DelegatableNode = run {
        val callback = ConnectionCallback(this, 0.toByte())
        val defaultNode = ScrollDefaults.node
        val connection = ScrollConnection(null, null, callback)
        // From API 31 the delegate is built without overscrollConfig, while older releases receive
        // it.
        if (Build.VERSION.SDK_INT >= 31) {
            NestedScrollDelegate(connection, this, edges)
        } else {
            NestedScrollDelegate(connection, this, edges, overscrollConfig)
        }
    }

    /**
     * Releases every present edge. Each onRelease runs even after an earlier edge reported
     * unfinished, because the call is a separate statement before the short-circuiting ||. A
     * redraw is requested only if some edge is still not finished afterwards.
     */
    fun releaseEdges() {
        var released = false

        edges.top?.run {
            onRelease()
            released = released || !isFinished
        }
        edges.bottom?.run {
            onRelease()
            released = released || !isFinished
        }
        edges.left?.run {
            onRelease()
            released = released || !isFinished
        }
        edges.right?.run {
            onRelease()
            released = released || !isFinished
        }
        if (released) {
            invalidate()
        }
    }

    /**
     * Splits a fling between the edges and velocityConsumer. On each axis, the left or top edge is
     * tried for negative velocity and the right or bottom edge for positive velocity. The consumer
     * gets the rest, and what it returns unused goes to an edge by sign. For example, if forFling
     * is (0, 1200) and the consumer returns (0, 1000), remaining y is 200, so the top edge gets
     * onAbsorb(200).
     */
    suspend fun consumeFling(
        available: Long,
        velocityConsumer: suspend (Velocity) -> Velocity,
    ) {
        // With no size there is nothing to scale against, so the whole velocity goes to the
        // consumer, and the edges, the pending reset and the release are all skipped.
        if (Size.isEmpty(size)) {
            velocityConsumer(Velocity(available))
            return
        }

        // Each axis uses at most one edge. Right and bottom are given the negated velocity and
        // their result is negated back, so consumedLeft and consumedTop keep the sign of
        // available. Width comes from the high bits of size and height from the low bits.
        val consumedLeft = if (EdgeEffects.isNotEmpty(edges.left) && Velocity.x(available) < 0f) {
            // X はマイナスで受け取ります
            EdgeEffectFling.absorbIfNeeded(edges.obtainLeft(), Velocity.x(available), Float.fromBits((size shr 32).toInt()), density)
        } else if (EdgeEffects.isNotEmpty(edges.right) && Velocity.x(available) > 0f) {
            // X はプラスで受け取ります
            -EdgeEffectFling.absorbIfNeeded(edges.obtainRight(), -Velocity.x(available), Float.fromBits((size shr 32).toInt()), density)
        } else {
            0f
        }
        val consumedTop = if (EdgeEffects.isNotEmpty(edges.top) && Velocity.y(available) < 0f) {
            // Y はマイナスで受け取ります
            EdgeEffectFling.absorbIfNeeded(edges.obtainTop(), Velocity.y(available), Float.fromBits((size and 0xffffffffL).toInt()), density)
        } else if (EdgeEffects.isNotEmpty(edges.bottom) && Velocity.y(available) > 0f) {
            // Y はプラスで受け取ります
            -EdgeEffectFling.absorbIfNeeded(edges.obtainBottom(), -Velocity.y(available), Float.fromBits((size and 0xffffffffL).toInt()), density)
        } else {
            0f
        }
        val consumed = VelocityFactory.of(consumedLeft, consumedTop)

        // Velocity absorbed by an edge changes what it draws, so a redraw is requested.
        if (consumed != 0L) invalidate()
        // forFling is what the edges left; the consumer returns what it used, and remaining is the
        // part neither of them took.
        val forFling = Velocity.minus(available, consumed)
        val postConsumed = velocityConsumer(Velocity(forFling)).packedValue
        val remaining = Velocity.minus(forFling, postConsumed)

        pending = false

        if (Velocity.x(remaining) > 0f) {
            val effect: EdgeEffect = edges.obtainLeft()
            val amount = MathUtils.roundToInt(Velocity.x(remaining))
            // Before API 31 an edge that is still animating gets no new absorb; from 31, onAbsorb
            // always runs. The same rule holds for all four edges.
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(amount)
            } else if (effect.isFinished) {
                effect.onAbsorb(amount)
            }
        } else if (Velocity.x(remaining) < 0f) {
            val effect: EdgeEffect = edges.obtainRight()
            // Negative remaining velocity is negated after rounding, so the right and bottom edges
            // receive a positive amount; for example, -250f becomes 250.
            val amount = -MathUtils.roundToInt(Velocity.x(remaining))
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(amount)
            } else if (effect.isFinished) {
                effect.onAbsorb(amount)
            }
        }
        if (Velocity.y(remaining) > 0f) {
            val effect: EdgeEffect = edges.obtainTop()
            val amount = MathUtils.roundToInt(Velocity.y(remaining))
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(amount)
            } else if (effect.isFinished) {
                effect.onAbsorb(amount)
            }
        } else if (Velocity.y(remaining) < 0f) {
            val effect: EdgeEffect = edges.obtainBottom()
            val amount = -MathUtils.roundToInt(Velocity.y(remaining))
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(amount)
            } else if (effect.isFinished) {
                effect.onAbsorb(amount)
            }
        }
        // Every fling that gets past the empty-size check ends by releasing the edges, which also
        // requests a redraw if one is left unfinished.
        releaseEdges()
    }

    /**
     * Gives the pointer position as a fraction of size on each axis, packed with x high and y low.
     * When delta holds the unset pattern (sign bits are masked off for the test),
     * SizeGeometry.center(size) is used instead. For example, position (300, 200) over size (600,
     * 800) yields (0.5, 0.25).
     */
    fun velocity(): Long {
        var position = delta
        if ((0x7fffffff7fffffffL and position) == 9205357640488583168L) {
            position = SizeGeometry.center(size)
        }
        val x = Float.fromBits((position shr 32).toInt()) / Float.fromBits((size shr 32).toInt())
        val y = Float.fromBits((position and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())

        return (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
    }

    fun invalidate() {
        if (enabled) {
            bounds.setValue(Unit)
        }
    }

    /**
     * True when any present edge reports a nonzero pull distance. Below API 31 the distance is
     * taken as 0, so the result is always false there.
     */
    fun isActive(): Boolean {
        return edges.top.let { it != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f) != 0f } ||
            edges.bottom.let { it != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f) != 0f } ||
            edges.left.let { it != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f) != 0f } ||
            edges.right.let { it != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f) != 0f }
    }

    /**
     * Turns a vertical delta into a pull on the bottom edge as a fraction of height, with the pull
     * negated and the x fraction mirrored to 1 minus x. It returns the pull converted back to
     * pixels when the edge ends with zero distance, and otherwise the whole deltaY; below API 31
     * the pixel value is always returned. For example, height 1000 and deltaY -50 give a pull of
     * 0.05, and on an old release a return of -50.
     */
    fun pullBottom(deltaY: Long): Float {
        val hdlVelocity = Float.fromBits((velocity() shr 32).toInt())
        val scrollBits = (deltaY and 0xffffffffL).toInt()
        val y = Float.fromBits(scrollBits) / Float.fromBits((size and 0xffffffffL).toInt())
        val effect: EdgeEffect = edges.obtainBottom()
        var residual = -y
        val displacement = 1f - hdlVelocity
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            residual = EdgeEffectApi31.onPullDistance(effect, residual, displacement)
        } else {
            effect.onPull(residual, displacement)
        }
        // From API 31, residual is what onPullDistance returned; before that, it stays the
        // requested pull.
        val consumed = Float.fromBits((size and 0xffffffffL).toInt()) * -residual
        return if ((if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0f) == 0f) consumed else Float.fromBits(scrollBits)
    }

    /**
     * Same as pullBottom but for the top edge: the fraction keeps its sign, and the x fraction is
     * passed unmirrored.
     */
    fun pullTop(deltaY: Long): Float {
        val hdlVelocity = Float.fromBits((velocity() shr 32).toInt())
        val scrollBits = (deltaY and 0xffffffffL).toInt()
        var y = Float.fromBits(scrollBits) / Float.fromBits((size and 0xffffffffL).toInt())
        val effect: EdgeEffect = edges.obtainTop()
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            y = EdgeEffectApi31.onPullDistance(effect, y, hdlVelocity)
        } else {
            effect.onPull(y, hdlVelocity)
        }
        val consumed = Float.fromBits((size and 0xffffffffL).toInt()) * y
        return if ((if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0f) == 0f) consumed else Float.fromBits(scrollBits)
    }

    /**
     * Horizontal counterpart that uses width and the y fraction from velocity's low bits, mirrored
     * to 1 minus y; the pull keeps the sign of deltaX.
     */
    fun pullLeft(deltaX: Long): Float {
        val hdlVelocity = Float.fromBits((velocity() and 0xffffffffL).toInt())
        val scrollBits = (deltaX shr 32).toInt()
        var x = Float.fromBits(scrollBits) / Float.fromBits((size shr 32).toInt())
        val effect: EdgeEffect = edges.obtainLeft()
        val displacement = 1f - hdlVelocity
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            x = EdgeEffectApi31.onPullDistance(effect, x, displacement)
        } else {
            effect.onPull(x, displacement)
        }
        val consumed = Float.fromBits((size shr 32).toInt()) * x
        return if ((if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0f) == 0f) consumed else Float.fromBits(scrollBits)
    }

    /**
     * Like pullLeft, except the pull is negated and the y fraction is passed unmirrored, the same
     * pairing that pullBottom and pullTop use vertically.
     */
    fun pullRight(deltaX: Long): Float {
        val hdlVelocity = Float.fromBits((velocity() and 0xffffffffL).toInt())
        val scrollBits = (deltaX shr 32).toInt()
        val x = Float.fromBits(scrollBits) / Float.fromBits((size shr 32).toInt())
        val effect: EdgeEffect = edges.obtainRight()
        var residual = -x
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            residual = EdgeEffectApi31.onPullDistance(effect, residual, hdlVelocity)
        } else {
            effect.onPull(residual, hdlVelocity)
        }
        val consumed = Float.fromBits((size shr 32).toInt()) * -residual
        return if ((if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0f) == 0f) consumed else Float.fromBits(scrollBits)
    }

    /**
     * wasZero and sameSize are read before size is overwritten. On a change, the float size is
     * rounded to ints and given to every edge, including the extra ones. Top and bottom get
     * (width, height), and left and right get (height, width). For example, 1079.6 by 2339.7
     * becomes 1080 by 2340.
     */
    fun updateSize(newSize: Long) {
        val wasZero = Size.areEqual(size, 0L)
        val sameSize = Size.areEqual(newSize, size)
        size = newSize
        if (!sameSize) {
            val width = MathUtils.roundToInt(Float.fromBits((newSize shr 32).toInt()))
            val height = MathUtils.roundToInt(Float.fromBits((newSize and 0xffffffffL).toInt()))
            val sizeAsInts = (height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
            edges.size = sizeAsInts
            edges.top?.setSize((sizeAsInts shr 32).toInt(), (sizeAsInts and 0xffffffffL).toInt())
            edges.bottom?.setSize((sizeAsInts shr 32).toInt(), (sizeAsInts and 0xffffffffL).toInt())
            edges.left?.setSize((sizeAsInts and 0xffffffffL).toInt(), (sizeAsInts shr 32).toInt())
            edges.right?.setSize((sizeAsInts and 0xffffffffL).toInt(), (sizeAsInts shr 32).toInt())
            edges.extraTop?.setSize((sizeAsInts shr 32).toInt(), (sizeAsInts and 0xffffffffL).toInt())
            edges.extraBottom?.setSize((sizeAsInts shr 32).toInt(), (sizeAsInts and 0xffffffffL).toInt())
            edges.extraLeft?.setSize((sizeAsInts and 0xffffffffL).toInt(), (sizeAsInts shr 32).toInt())
            edges.extraRight?.setSize((sizeAsInts and 0xffffffffL).toInt(), (sizeAsInts shr 32).toInt())
        }
        // Edges are released only when a new size replaces a nonzero one; the first size set after
        // zero leaves them alone.
        if (!wasZero && !sameSize) {
            releaseEdges()
        }
    }
}
