/*
 * Reads, sizes and writes lists of AssetId as an Int count followed by the elements, each handled
 * by FfiConverterTypeAssetId. Read and write must use the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAssetId: FfiConverterRustBuffer<List<AssetId>> {
    override fun read(buf: ByteBuffer): List<AssetId> {
        val len = buf.getInt()
        return List<AssetId>(len) {
            FfiConverterTypeAssetId.read(buf)
        }
    }

    override fun allocationSize(value: List<AssetId>): ULong {
        // An empty list still takes these 4 bytes.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeAssetId.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AssetId>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAssetId.write(it, buf)
        }
    }
}
