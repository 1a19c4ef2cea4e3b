/*
 * Encodes BrireRiaSectionKind as a 4-byte one-based ordinal. read reverses this and throws on any
 * value outside 1 to the number of constants.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaSectionKind: FfiConverterRustBuffer<BrireRiaSectionKind> {
    override fun read(buf: ByteBuffer) = try {
        BrireRiaSectionKind.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: BrireRiaSectionKind) = 4UL

    override fun write(value: BrireRiaSectionKind, buf: ByteBuffer) {
        // Adding one leaves 0 unused, so a zero int never decodes as the first constant.
        buf.putInt(value.ordinal + 1)
    }
}
