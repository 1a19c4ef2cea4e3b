/*
 * Encodes GemSecretKind as a 4-byte Int holding the ordinal plus one, so the first constant is
 * written as 1. read reverses this and reports an out-of-range value as a RuntimeException.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemSecretKind: FfiConverterRustBuffer<GemSecretKind> {
    override fun liftFromRustBuffer(value: RustBuffer.ByValue): GemSecretKind = super.liftFromRustBuffer(value)
    override fun lowerIntoRustBuffer(kind: GemSecretKind): RustBuffer.ByValue = super.lowerIntoRustBuffer(kind)
    override fun read(buf: ByteBuffer) = try {
        // Example: a stored 2 selects values()[1], the second constant, while a stored 0 gives
        // index -1 and throws.
        GemSecretKind.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun write(value: GemSecretKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }

    override fun allocationSize(value: GemSecretKind) = 4UL
}
