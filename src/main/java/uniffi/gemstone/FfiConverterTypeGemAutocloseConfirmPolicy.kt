/*
 * Maps GemAutocloseConfirmPolicy to a 4-byte Int that is one-based. An ordinal of 1 is written as
 * 2, and read takes off one before indexing values().
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAutocloseConfirmPolicy: FfiConverterRustBuffer<GemAutocloseConfirmPolicy> {
    override fun read(buf: ByteBuffer) = try {
        GemAutocloseConfirmPolicy.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemAutocloseConfirmPolicy) = 4UL

    override fun write(value: GemAutocloseConfirmPolicy, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
