/*
 * Reads and writes a RecentAsset list as an Int length prefix and then each element through
 * FfiConverterTypeRecentAsset, so read consumes elements in the order write emitted them.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeRecentAsset: FfiConverterRustBuffer<List<RecentAsset>> {
    override fun read(buf: ByteBuffer): List<RecentAsset> {
        val len = buf.getInt()
        return List<RecentAsset>(len) {
            FfiConverterTypeRecentAsset.read(buf)
        }
    }

    override fun allocationSize(value: List<RecentAsset>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRecentAsset.allocationSize(it) }.sum()
        // For example, two elements of 10 bytes each need 4 + 20 = 24 bytes.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RecentAsset>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeRecentAsset.write(it, buf)
        }
    }
}
