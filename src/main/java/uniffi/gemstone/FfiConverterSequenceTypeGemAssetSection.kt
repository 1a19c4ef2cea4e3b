/*
 * Encodes lists of GemAssetSection as a 4-byte count followed by the elements back to back, with
 * each element handled by FfiConverterTypeGemAssetSection.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemAssetSection: FfiConverterRustBuffer<List<GemAssetSection>> {
    override fun read(buf: ByteBuffer): List<GemAssetSection> {
        val len = buf.getInt()
        // Each call reads the next element from the buffer's current position, so elements come
        // back in the order write put them.
        return List<GemAssetSection>(len) {
            FfiConverterTypeGemAssetSection.read(buf)
        }
    }

    override fun allocationSize(value: List<GemAssetSection>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemAssetSection.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemAssetSection>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemAssetSection.write(it, buf)
        }
    }
}
