package unnamed

/**
 * Boxes and unboxes Kotlin's unsigned value classes (UInt, ULong, UByteArray, UShortArray) for the
 * Java serializers, which cannot call their mangled box/unbox members.
 */
@OptIn(ExperimentalUnsignedTypes::class)
object UnsignedBoxes {
    @JvmStatic fun boxUInt(value: Int): Any = value.toUInt()

    @JvmStatic fun unboxUInt(value: Any): Int = (value as UInt).toInt()

    @JvmStatic fun boxULong(value: Long): Any = value.toULong()

    @JvmStatic fun unboxULong(value: Any): Long = (value as ULong).toLong()

    @JvmStatic fun boxUByteArray(storage: ByteArray): Any = storage.asUByteArray()

    @JvmStatic fun boxUShortArray(storage: ShortArray): Any = storage.asUShortArray()
}
