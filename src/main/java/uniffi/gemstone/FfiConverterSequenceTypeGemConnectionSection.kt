/*
 * Encodes and decodes lists of GemConnectionSection using a leading Int count and the per-element
 * converter. Reading depends on the elements having been written in exactly the order and layout
 * that write uses.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemConnectionSection: FfiConverterRustBuffer<List<GemConnectionSection>> {
    override fun read(buf: ByteBuffer): List<GemConnectionSection> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeGemConnectionSection.read(buf)
        }
    }

    override fun allocationSize(value: List<GemConnectionSection>): ULong {
        val sizeForLength = 4UL
        // The total is the sum of each section's own size, since sections may differ in encoded
        // length.
        val sizeForItems = value.map { FfiConverterTypeGemConnectionSection.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemConnectionSection>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemConnectionSection.write(it, buf)
        }
    }
}
