/*
 * Encodes GemConfirmPhase as a 4-byte Int holding its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemConfirmPhase: FfiConverterRustBuffer<GemConfirmPhase> {
    override fun read(buf: ByteBuffer) = try {
        // Subtracting 1 maps wire value 1 to the first variant, so 0, negative values or values
        // past the last variant throw.
        GemConfirmPhase.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemConfirmPhase) = 4UL

    override fun write(value: GemConfirmPhase, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
