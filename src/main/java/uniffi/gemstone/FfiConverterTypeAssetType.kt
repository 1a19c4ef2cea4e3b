/*
 * Converts an AssetType to and from a four-byte int holding its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeAssetType : FfiConverterRustBuffer<AssetType> {
    override fun read(buf: ByteBuffer) = try {
        // Example: a stored 3 maps to ordinal 2. A stored 0 or an out-of-range value raises a
        // RuntimeException.
        AssetType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: AssetType) = 4UL

    override fun write(value: AssetType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
