package unnamed

/**
 * Boxes and unboxes Kotlin's unsigned value classes for the Java serializers, which cannot call
 * the mangled box/unbox members of kotlin.UInt and kotlin.ULong.
 */
object UnsignedBoxes {
    @JvmStatic fun boxUInt(value: Int): Any = value.toUInt()

    @JvmStatic fun unboxUInt(value: Any): Int = (value as UInt).toInt()

    @JvmStatic fun boxULong(value: Long): Any = value.toULong()

    @JvmStatic fun unboxULong(value: Any): Long = (value as ULong).toLong()
}
