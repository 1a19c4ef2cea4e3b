/*
 * Encodes GemSwapProgressMarker constants as a 4-byte int of ordinal plus one, so reordering the
 * enum's constants changes their encoded numbers.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypeGemSwapProgressMarker: FfiConverterRustBuffer<GemSwapProgressMarker> {
    override fun read(buf: ByteBuffer): GemSwapProgressMarker {
        return try {
            // Out-of-range tags, including 0, surface as IllegalStateException.
            GemSwapProgressMarker.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw IllegalStateException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: GemSwapProgressMarker) = 4UL

    override fun write(value: GemSwapProgressMarker, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
