package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.MultiParagraph

/**
 * Java-callable forms of the Offset-taking members of LayoutCoordinates and MultiParagraph, and of
 * Offset's own plus (their JVM names are mangled), with positions packed as Offset's raw long.
 */
object LayoutPositions {
    /** [target]'s localPositionOf([source], position): a position in [source] seen from [target]. */
    @JvmStatic
    fun localPositionOf(target: LayoutCoordinates, source: LayoutCoordinates, position: Long): Long =
        target.localPositionOf(source, Offset(position)).packedValue

    /** The character offset under a position in the paragraphs' own coordinates. */
    @JvmStatic
    fun offsetForPosition(paragraphs: MultiParagraph, position: Long): Int =
        paragraphs.getOffsetForPosition(Offset(position))

    /** Offset's plus over packed positions: [a] moved by [b] (both Offset raw longs). */
    @JvmStatic
    fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
}
