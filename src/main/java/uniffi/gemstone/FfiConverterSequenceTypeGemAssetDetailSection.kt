/*
 * Moves GemAssetDetailSection lists across the buffer: write emits an Int size and then every
 * section, and read rebuilds the list from that size. Each section's bytes come from
 * FfiConverterTypeGemAssetDetailSection.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeGemAssetDetailSection: FfiConverterRustBuffer<List<GemAssetDetailSection>> {
    override fun read(buf: ByteBuffer): List<GemAssetDetailSection> {
        val len = buf.getInt()
        return List<GemAssetDetailSection>(len) {
            FfiConverterTypeGemAssetDetailSection.read(buf)
        }
    }

    /**
     * The total is the prefix plus every section's own size, which lets the buffer be sized before
     * write runs.
     */
    override fun allocationSize(value: List<GemAssetDetailSection>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemAssetDetailSection.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemAssetDetailSection>, buf: ByteBuffer) {
        // An empty list writes only this 0 count.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemAssetDetailSection.write(it, buf)
        }
    }
}
