/*
 * Encodes GemStakeActionKind as a four-byte Int, its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemStakeActionKind: FfiConverterRustBuffer<GemStakeActionKind> {
    /**
     * 1 maps to values()[0]; 0 or a value past the count falls out of range and is rethrown.
     */
    override fun read(buf: ByteBuffer) = try { GemStakeActionKind.values()[buf.getInt() - 1] } catch (e: IndexOutOfBoundsException) { throw RuntimeException("invalid enum value, something is very wrong!!", e) }

    override fun allocationSize(value: GemStakeActionKind) = 4UL

    override fun write(value: GemStakeActionKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
