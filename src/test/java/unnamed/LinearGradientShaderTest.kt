package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The first commit's LinearGradientShader (ui-graphics' LinearGradient) hashes, prints and
 * compares as the library's gradient with the same colours, stops and ends does.
 */
@RunWith(RobolectricTestRunner::class)
class LinearGradientShaderTest {
    @Test
    fun matchesTheLibraryGradient() {
        val colors = arrayListOf(Color.Red, Color.Blue)
        val stops = listOf(0.25f, 1f)
        val start = Offset(0f, 0f)
        val end = Offset(0f, Float.POSITIVE_INFINITY)
        val library = Brush.linearGradient(colors, start, end)
        val ours = LinearGradientShader(colors, null, start.packedValue, end.packedValue)
        assertEquals(library.hashCode(), ours.hashCode())
        assertEquals(library.toString(), ours.toString())

        val withStops = Brush.linearGradient(*arrayOf(0.25f to Color.Red, 1f to Color.Blue), start = start, end = Offset(10f, 20f))
        val oursWithStops = LinearGradientShader(colors, stops, start.packedValue, Offset(10f, 20f).packedValue)
        assertEquals(withStops.hashCode(), oursWithStops.hashCode())
        assertEquals(withStops.toString(), oursWithStops.toString())
        assertEquals(oursWithStops, LinearGradientShader(arrayListOf(Color.Red, Color.Blue), stops, start.packedValue, Offset(10f, 20f).packedValue))
        assertNotEquals(oursWithStops, ours)
    }
}
