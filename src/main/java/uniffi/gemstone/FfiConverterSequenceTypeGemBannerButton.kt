/*
 * Converts lists of GemBannerButton to and from a buffer as a 4-byte count followed by each
 * button's encoding, with each element handed to FfiConverterTypeGemBannerButton.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemBannerButton: FfiConverterRustBuffer<List<GemBannerButton>> {
    override fun read(buf: ByteBuffer): List<GemBannerButton> {
        val len = buf.getInt()
        return List<GemBannerButton>(len) {
            FfiConverterTypeGemBannerButton.read(buf)
        }
    }

    override fun allocationSize(value: List<GemBannerButton>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemBannerButton.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemBannerButton>, buf: ByteBuffer) {
        // The count comes first so that read knows how many buttons to decode, and it is a signed
        // 4-byte int to match getInt in read.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemBannerButton.write(it, buf)
        }
    }
}
