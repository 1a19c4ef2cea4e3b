/*
 * Encodes GemAuthPromptOutcome as a 4-byte Int equal to its ordinal plus one. The first constant
 * is written as 1, and read subtracts 1 to index values().
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAuthPromptOutcome: FfiConverterRustBuffer<GemAuthPromptOutcome> {
    override fun read(buf: ByteBuffer) = try {
        GemAuthPromptOutcome.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemAuthPromptOutcome) = 4UL

    override fun write(value: GemAuthPromptOutcome, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
