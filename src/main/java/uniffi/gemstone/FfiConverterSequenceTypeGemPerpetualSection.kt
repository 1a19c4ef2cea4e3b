/*
 * Reads, sizes and writes List<GemPerpetualSection> using a 4-byte count followed by each section
 * as encoded by FfiConverterTypeGemPerpetualSection.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemPerpetualSection: FfiConverterRustBuffer<List<GemPerpetualSection>> {
    override fun read(buf: ByteBuffer): List<GemPerpetualSection> {
        // A negative count makes the List constructor throw rather than return a list.
        val len = buf.getInt()
        return List<GemPerpetualSection>(len) {
            FfiConverterTypeGemPerpetualSection.read(buf)
        }
    }

    override fun allocationSize(value: List<GemPerpetualSection>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemPerpetualSection.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemPerpetualSection>, buf: ByteBuffer) {
        // Writing the size first lets read know how many sections to decode.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemPerpetualSection.write(it, buf)
        }
    }
}
