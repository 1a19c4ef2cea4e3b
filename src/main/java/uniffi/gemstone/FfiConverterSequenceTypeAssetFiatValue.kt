/*
 * Converts lists of AssetFiatValue to and from a buffer. The layout is a 4-byte element count,
 * then each element in list order, encoded by FfiConverterTypeAssetFiatValue.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAssetFiatValue: FfiConverterRustBuffer<List<AssetFiatValue>> {
    override fun read(buf: ByteBuffer): List<AssetFiatValue> {
        // If the count is negative, List() throws IllegalArgumentException before any element is
        // read.
        val len = buf.getInt()
        return List<AssetFiatValue>(len) {
            FfiConverterTypeAssetFiatValue.read(buf)
        }
    }

    override fun allocationSize(value: List<AssetFiatValue>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeAssetFiatValue.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AssetFiatValue>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAssetFiatValue.write(it, buf)
        }
    }
}
