/*
 * Encodes a list of SupportMessageImage as a 4-byte count, then each element via
 * FfiConverterTypeSupportMessageImage, and decodes it back in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeSupportMessageImage: FfiConverterRustBuffer<List<SupportMessageImage>> {
    override fun read(buf: ByteBuffer): List<SupportMessageImage> {
        val len = buf.getInt()
        // Calls the element reader len times in sequence, and each call advances the buffer
        // position; a negative count makes List throw.
        return List<SupportMessageImage>(len) {
            FfiConverterTypeSupportMessageImage.read(buf)
        }
    }

    override fun allocationSize(value: List<SupportMessageImage>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSupportMessageImage.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SupportMessageImage>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeSupportMessageImage.write(it, buf)
        }
    }
}
