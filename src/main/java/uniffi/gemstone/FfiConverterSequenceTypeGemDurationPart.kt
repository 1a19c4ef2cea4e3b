/*
 * Encodes List<GemDurationPart> as a 4-byte count followed by the parts, each handled by
 * FfiConverterTypeGemDurationPart, and read rebuilds the list in the order write emitted it.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemDurationPart: FfiConverterRustBuffer<List<GemDurationPart>> {
    override fun read(buf: ByteBuffer): List<GemDurationPart> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeGemDurationPart.read(buf)
        }
    }

    override fun allocationSize(value: List<GemDurationPart>): ULong {
        val sizeForLength = 4UL
        // An empty list yields 0 here, which leaves only the 4-byte count.
        val sizeForItems = value.map { FfiConverterTypeGemDurationPart.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemDurationPart>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemDurationPart.write(it, buf)
        }
    }
}
