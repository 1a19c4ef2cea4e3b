/*
 * Maps each GemSelectAssetScope entry to a 4-byte Int equal to its ordinal plus one, and back
 * again.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSelectAssetScope: FfiConverterRustBuffer<GemSelectAssetScope> {
    override fun read(buf: ByteBuffer) = try {
        // Wire value 1 is the first entry; 0 or any value past the last entry falls out of range
        // and is rethrown as RuntimeException.
        GemSelectAssetScope.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemSelectAssetScope) = 4UL

    override fun write(value: GemSelectAssetScope, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
