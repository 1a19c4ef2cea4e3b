package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Static helpers over ui-geometry Offset passed from Java as its packed long (x in the high 32
 * bits, y in the low): Offset is a value class, so its members have mangled JVM names that Java
 * source cannot call. The first commit names these `PackedOffset.<member>`; where it names the
 * boxed value (`(PackedOffset) o`, `.packed`) the real type is Offset (`getPackedValue()`).
 */
object OffsetValues {
    /** Offset equality (the packed values are equal). */
    @JvmStatic
    fun isSame(a: Long, b: Long): Boolean = Offset(a) == Offset(b)

    /** Offset.toString(): "Offset(x, y)" with one decimal. */
    @JvmStatic
    fun format(offset: Long): String = Offset(offset).toString()
}
