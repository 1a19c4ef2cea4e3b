package unnamed

import androidx.compose.ui.graphics.Color

/** Packed colours (the long of a Color) the compiled composables draw with (add members as callers need them). */
object ColorSpec {
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
