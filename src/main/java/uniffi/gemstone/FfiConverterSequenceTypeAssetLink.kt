/*
 * Encodes lists of AssetLink as a 4-byte count, then each element through
 * FfiConverterTypeAssetLink, and decodes the same layout back.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAssetLink: FfiConverterRustBuffer<List<AssetLink>> {
    override fun read(buf: ByteBuffer): List<AssetLink> {
        val len = buf.getInt()
        return List<AssetLink>(len) {
            FfiConverterTypeAssetLink.read(buf)
        }
    }

    override fun allocationSize(value: List<AssetLink>): ULong {
        val sizeForLength = 4UL
        // For two elements of 10 and 12 bytes, the total is 4 + 10 + 12 = 26.
        val sizeForItems = value.map { FfiConverterTypeAssetLink.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AssetLink>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAssetLink.write(it, buf)
        }
    }
}
