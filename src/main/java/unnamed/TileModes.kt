package unnamed

import android.graphics.Shader
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.toAndroidTileMode

/** ui-graphics TileMode (a value class: its int from Java) to the platform's tile mode. */
object TileModes {
    @JvmStatic
    fun toAndroidTileMode(mode: Int): Shader.TileMode = when (mode) {
        0 -> TileMode.Clamp
        1 -> TileMode.Repeated
        2 -> TileMode.Mirror
        else -> TileMode.Decal
    }.toAndroidTileMode()
}
