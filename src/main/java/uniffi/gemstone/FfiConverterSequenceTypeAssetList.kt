/*
 * Uses the same count-then-elements layout for lists of AssetList, with each element's bytes
 * written and read by FfiConverterTypeAssetList.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAssetList: FfiConverterRustBuffer<List<AssetList>> {
    override fun read(buf: ByteBuffer): List<AssetList> {
        val len = buf.getInt()
        // Elements are read one after another from the buffer's current position, so each must use
        // exactly its own bytes for the next to start in the right place.
        return List<AssetList>(len) {
            FfiConverterTypeAssetList.read(buf)
        }
    }

    override fun allocationSize(value: List<AssetList>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeAssetList.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AssetList>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAssetList.write(it, buf)
        }
    }
}
