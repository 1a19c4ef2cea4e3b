/*
 * Overlays one fill sized to drawScope.h() on each draw, passing 0.3 to gr1.b while
 * strongHighlight is set, else 0.1 while hovered or pressed, else nothing. The three flags are
 * plain mutable fields read at draw time.
 */
package unnamed

import kotlinx.coroutines.launch

/** Draws a translucent overlay over the content while highlighted, hovered or pressed. */
class HighlightDecoration(@JvmField val palette: ThemeColors) : k16(), mx2 {

    @JvmField
    var hovered = false
    @JvmField
    var pressed = false
    @JvmField
    var strongHighlight: Boolean = false

    override fun A0(scope: ia5) {
        scope.a()
        val drawScope = scope.e
        // Checked first, so it overrides hover and press.
        if (strongHighlight) {
            nx2.n0(
                scope,
                gr1.b(gr1.b, 0.3f),
                0L,
                drawScope.h(),
                0.0f,
                122
            )
        } else if (hovered || pressed) {
            nx2.n0(
                scope,
                gr1.b(gr1.b, 0.1f),
                0L,
                drawScope.h(),
                0.0f,
                122
            )
        }
    }

    override fun X0() {
        T0().launch {
        }
    }

}
