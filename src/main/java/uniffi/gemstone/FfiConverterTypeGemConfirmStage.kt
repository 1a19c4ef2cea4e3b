/*
 * Encodes the GemConfirmStage enum as a 4-byte int that holds its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConfirmStage : FfiConverterRustBuffer<GemConfirmStage> {
    override fun read(buf: ByteBuffer) = try {
        // Subtracting 1 undoes the write offset. A stored 0, or a number past the last constant,
        // falls outside values() and is rethrown as a RuntimeException.
        GemConfirmStage.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemConfirmStage) = 4UL

    override fun write(value: GemConfirmStage, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
