package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Size

/**
 * compose-ui's ShaderBrush for the brushes written in Java: ShaderBrush.createShader takes a Size,
 * a value class, so its JVM name is mangled and cannot be overridden from Java source. The Java
 * brushes override [createShader] with the size packed as the Size value class packs it (the
 * float bits of the width in the high 32 bits, of the height in the low 32 bits).
 */
abstract class ShaderBrushBase : androidx.compose.ui.graphics.ShaderBrush() {
    abstract fun createShader(size: Long): Shader

    final override fun createShader(size: Size): Shader =
        createShader((size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL))
}
