/*
 * Handles lists of Banner with a 4-byte length prefix and FfiConverterTypeBanner for each element,
 * in the same order for reading and writing.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeBanner: FfiConverterRustBuffer<List<Banner>> {
    override fun read(buf: ByteBuffer): List<Banner> {
        val len = buf.getInt()
        return List<Banner>(len) {
            FfiConverterTypeBanner.read(buf)
        }
    }

    override fun allocationSize(value: List<Banner>): ULong {
        val sizeForLength = 4UL
        // The 4-byte prefix matches the putInt in write, so the computed size stays exact.
        val sizeForItems = value.map { FfiConverterTypeBanner.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Banner>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeBanner.write(it, buf)
        }
    }
}
