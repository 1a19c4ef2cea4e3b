/*
 * Reads and writes lists of AssetData as a 4-byte count plus each element's own encoding, all
 * through FfiConverterTypeAssetData.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAssetData: FfiConverterRustBuffer<List<AssetData>> {
    override fun read(buf: ByteBuffer): List<AssetData> {
        // List calls the element reader once per index in ascending order, so elements keep their
        // buffer order.
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeAssetData.read(buf)
        }
    }

    override fun allocationSize(value: List<AssetData>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeAssetData.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AssetData>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeAssetData.write(it, buf)
        }
    }
}
