/*
 * Converts a list of GemListSection to and from a buffer as a 4-byte count followed by every
 * section's encoding, one after another.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeGemListSection: FfiConverterRustBuffer<List<GemListSection>> {
    override fun read(buf: ByteBuffer): List<GemListSection> {
        val len = buf.getInt()
        return List<GemListSection>(len) {
            FfiConverterTypeGemListSection.read(buf)
        }
    }

    override fun allocationSize(value: List<GemListSection>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemListSection.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemListSection>, buf: ByteBuffer) {
        // The count goes first so read knows how many sections follow, and elements are written in
        // list order so read rebuilds the same list.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemListSection.write(it, buf)
        }
    }
}
