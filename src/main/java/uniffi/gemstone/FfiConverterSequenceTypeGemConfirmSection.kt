/*
 * Converts a list of GemConfirmSection to and from a buffer as a 4-byte element count followed by
 * each element's own encoding, in list order. The size estimate and write must agree so the buffer
 * is large enough.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemConfirmSection: FfiConverterRustBuffer<List<GemConfirmSection>> {
    override fun read(buf: ByteBuffer): List<GemConfirmSection> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeGemConfirmSection.read(buf)
        }
    }

    override fun allocationSize(value: List<GemConfirmSection>): ULong {
        // The count prefix is one Int, so an empty list still takes 4 bytes.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemConfirmSection.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemConfirmSection>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemConfirmSection.write(it, buf)
        }
    }
}
