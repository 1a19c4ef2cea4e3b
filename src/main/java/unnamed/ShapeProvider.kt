@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * compose-ui's Shape for the shapes written in Java: createOutline takes the size as a Size, a value
 * class, so its JVM name is mangled and cannot be implemented from Java source. The Java shapes
 * implement [create] with the size as its packed long.
 */
interface ShapeProvider : Shape {
    fun create(size: Long, layoutDirection: LayoutDirection, density: Density): Outline

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        create(size.packedValue, layoutDirection, density)
}
