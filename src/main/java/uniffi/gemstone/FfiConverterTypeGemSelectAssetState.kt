/*
 * Stores a GemSelectAssetState in a fixed 4 bytes as ordinal plus one, so the first entry is
 * written as 1.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSelectAssetState: FfiConverterRustBuffer<GemSelectAssetState> {
    override fun read(buf: ByteBuffer) = try {
        // Subtracting one undoes the write offset; an Int of 0 gives index -1 and ends in
        // RuntimeException.
        GemSelectAssetState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemSelectAssetState) = 4UL

    override fun write(value: GemSelectAssetState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
