/*
 * Stores each GemAcquireOption as a fixed 4-byte int derived from its ordinal.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAcquireOption: FfiConverterRustBuffer<GemAcquireOption> {
    override fun read(buf: ByteBuffer) = try {
        GemAcquireOption.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemAcquireOption) = 4UL

    /**
     * Ordinal 0 is written as 1, so a valid value never encodes as 0.
     */
    override fun write(value: GemAcquireOption, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
