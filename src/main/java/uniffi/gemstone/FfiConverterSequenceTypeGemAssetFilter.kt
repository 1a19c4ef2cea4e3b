/*
 * Serializes GemAssetFilter lists as an Int count followed by each filter, and each filter is
 * encoded by FfiConverterTypeGemAssetFilter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeGemAssetFilter: FfiConverterRustBuffer<List<GemAssetFilter>> {
    override fun read(buf: ByteBuffer): List<GemAssetFilter> {
        val len = buf.getInt()
        // The elements are read back in buffer order, which matches the iteration order of write.
        return List<GemAssetFilter>(len) {
            FfiConverterTypeGemAssetFilter.read(buf)
        }
    }

    /**
     * The total is 4 bytes for the count plus the sum of every filter's size, so an empty list
     * needs 4 bytes.
     */
    override fun allocationSize(value: List<GemAssetFilter>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemAssetFilter.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemAssetFilter>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemAssetFilter.write(it, buf)
        }
    }
}
