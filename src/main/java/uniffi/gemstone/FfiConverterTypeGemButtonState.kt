/*
 * GemButtonState travels as a 4-byte Int of ordinal plus one, e.g. ordinal 0 as 1; read subtracts
 * one and throws RuntimeException on an index outside values().
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemButtonState: FfiConverterRustBuffer<GemButtonState> {
    override fun read(buf: ByteBuffer) = try {
        GemButtonState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemButtonState) = 4UL

    override fun write(value: GemButtonState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
