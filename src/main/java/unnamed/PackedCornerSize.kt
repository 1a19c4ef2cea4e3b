package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * compose-foundation's CornerSize for the corner sizes written in Java: CornerSize.toPx takes a
 * Size, a value class, so its JVM name is mangled and cannot be implemented from Java source. The
 * Java corner sizes implement [evaluate] on the packed size (width in the high 32 bits, height in
 * the low 32 bits, as raw float bits).
 */
interface PackedCornerSize : CornerSize {
    fun evaluate(shapeSize: Long, density: Density): Float

    override fun toPx(shapeSize: Size, density: Density): Float = evaluate(shapeSize.packedValue, density)
}
