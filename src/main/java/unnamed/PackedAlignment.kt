package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * compose-ui's Alignment for the alignments written in Java: Alignment.align takes IntSize and
 * returns IntOffset, value classes, so its JVM name is mangled and cannot be implemented from Java
 * source. The Java alignments implement [align] on the packed values (x or width in the high 32
 * bits, y or height in the low 32 bits), as the value classes pack them.
 */
interface PackedAlignment : Alignment {
    fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long

    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
        val packed = align(pack(size.width, size.height), pack(space.width, space.height), layoutDirection)
        return IntOffset((packed shr 32).toInt(), packed.toInt())
    }

    private fun pack(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xffffffffL)
}
