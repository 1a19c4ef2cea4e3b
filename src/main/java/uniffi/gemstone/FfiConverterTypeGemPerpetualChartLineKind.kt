/*
 * Stores a GemPerpetualChartLineKind as a four-byte Int equal to its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/** @suppress */
public object FfiConverterTypeGemPerpetualChartLineKind : FfiConverterRustBuffer<GemPerpetualChartLineKind> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 1 maps to ordinal 0, while 0 or any value past the last constant falls out of
        // range and is rethrown below.
        GemPerpetualChartLineKind.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemPerpetualChartLineKind) =
        4UL

    override fun write(value: GemPerpetualChartLineKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
