/*
 * Converts lists of GemSocialLink to and from a byte buffer as a 4-byte count followed by the
 * links in order, with each link encoded by FfiConverterTypeGemSocialLink. The lift, lower and
 * RustBuffer overrides only forward to the superclass. The element layout is fixed by write and
 * read, and allocationSize must size it exactly.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemSocialLink : FfiConverterRustBuffer<List<GemSocialLink>> {
    override fun lowerIntoRustBuffer(list: List<GemSocialLink>): RustBuffer.ByValue = super.lowerIntoRustBuffer(list)

    override fun lift(value: RustBuffer.ByValue): List<GemSocialLink> = super.lift(value)

    override fun lower(list: List<GemSocialLink>): RustBuffer.ByValue = super.lower(list)

    override fun allocationSize(value: List<GemSocialLink>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemSocialLink.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): List<GemSocialLink> = super.liftFromRustBuffer(value)

    override fun read(buf: ByteBuffer): List<GemSocialLink> {
        // The Int read here decides how many links are decoded. Reading stops after that many,
        // leaving the buffer positioned just past the last link.
        val len = buf.getInt()
        return List<GemSocialLink>(len) {
            FfiConverterTypeGemSocialLink.read(buf)
        }
    }

    override fun write(
        value: List<GemSocialLink>,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemSocialLink.write(it, buf)
        }
    }
}
