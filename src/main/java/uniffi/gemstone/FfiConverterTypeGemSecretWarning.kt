/*
 * Encodes GemSecretWarning as a 4-byte Int holding the ordinal plus one. read subtracts one and
 * rewraps an out-of-range index as a RuntimeException.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemSecretWarning: FfiConverterRustBuffer<GemSecretWarning> {
    override fun liftFromRustBuffer(value: RustBuffer.ByValue): GemSecretWarning = super.liftFromRustBuffer(value)
    override fun lowerIntoRustBuffer(warning: GemSecretWarning): RustBuffer.ByValue = super.lowerIntoRustBuffer(warning)
    override fun read(buf: ByteBuffer) = try {
        // A stored 1 selects values()[0], the first constant, and any value above the constant
        // count throws.
        GemSecretWarning.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun write(value: GemSecretWarning, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }

    override fun allocationSize(value: GemSecretWarning) = 4UL
}
