/*
 * Converts an AssetRank to and from a four-byte int holding its ordinal plus one, so the first
 * constant is stored as 1.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeAssetRank : FfiConverterRustBuffer<AssetRank> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0, or a value above the constant count, indexes outside values() and becomes a
        // RuntimeException.
        AssetRank.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: AssetRank) = 4UL

    override fun write(value: AssetRank, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
