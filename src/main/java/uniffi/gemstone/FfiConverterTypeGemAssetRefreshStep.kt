/*
 * Maps each GemAssetRefreshStep constant to a 4-byte int one above its ordinal, and back again.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAssetRefreshStep : FfiConverterRustBuffer<GemAssetRefreshStep> {
    override fun read(buf: ByteBuffer) =
        try {
            // Subtracting 1 undoes the write offset; for example, a 0 gives index -1, which goes
            // to the catch.
            GemAssetRefreshStep.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: GemAssetRefreshStep) = 4UL

    override fun write(
        value: GemAssetRefreshStep,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.ordinal + 1)
    }
}
