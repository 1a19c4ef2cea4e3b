/*
 * Handles lists of AssetAssociation in a buffer: write puts the count and then each element, and
 * read rebuilds the list by calling the element converter that many times.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAssetAssociation: FfiConverterRustBuffer<List<AssetAssociation>> {
    override fun read(buf: ByteBuffer): List<AssetAssociation> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeAssetAssociation.read(buf)
        }
    }

    override fun allocationSize(value: List<AssetAssociation>): ULong {
        val sizeForLength = 4UL
        // An empty list still costs 4 bytes for its zero count.
        val sizeForItems = value.map { FfiConverterTypeAssetAssociation.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AssetAssociation>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeAssetAssociation.write(it, buf)
        }
    }
}
