/*
 * Serializes List<NftAsset> as an Int element count followed by each asset, written by
 * FfiConverterTypeNFTAsset, and decodes that same layout back.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeNFTAsset: FfiConverterRustBuffer<List<NftAsset>> {
    override fun read(buf: ByteBuffer): List<NftAsset> {
        val len = buf.getInt()
        return List<NftAsset>(len) {
            FfiConverterTypeNFTAsset.read(buf)
        }
    }

    override fun allocationSize(value: List<NftAsset>): ULong {
        val sizeForLength = 4UL
        // For two assets of 12 and 20 bytes, this returns 4 + 32 = 36.
        val sizeForItems = value.map { FfiConverterTypeNFTAsset.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<NftAsset>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeNFTAsset.write(it, buf)
        }
    }
}
