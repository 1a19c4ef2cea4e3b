package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * compose-ui's Placeable for the placeables written in Java: its measuredSize setter and placeAt
 * take IntSize/IntOffset, value classes, so their JVM names are mangled and Java source can neither
 * call nor implement them. Sizes and positions are packed as those classes pack them (width or x in
 * the high 32 bits, height or y in the low 32 bits).
 */
abstract class PackedPlaceable : Placeable() {
    fun setMeasuredSize(size: Long) {
        measuredSize = IntSize((size shr 32).toInt(), size.toInt())
    }

    abstract fun placeAt(position: Long, zIndex: Float, layerBlock: ((GraphicsLayerScope) -> Unit)?)

    override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) =
        placeAt((position.x.toLong() shl 32) or (position.y.toLong() and 0xffffffffL), zIndex, layerBlock)
}
