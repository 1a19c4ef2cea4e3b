/*
 * Encodes lists of GemBannerKey as a 4-byte element count followed by each key in list order, and
 * decodes them in the same layout.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemBannerKey: FfiConverterRustBuffer<List<GemBannerKey>> {
    override fun read(buf: ByteBuffer): List<GemBannerKey> {
        val len = buf.getInt()
        // Each call moves the buffer's position past one key, so the next call starts at the
        // following key.
        return List<GemBannerKey>(len) {
            FfiConverterTypeGemBannerKey.read(buf)
        }
    }

    override fun allocationSize(value: List<GemBannerKey>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemBannerKey.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemBannerKey>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemBannerKey.write(it, buf)
        }
    }
}
