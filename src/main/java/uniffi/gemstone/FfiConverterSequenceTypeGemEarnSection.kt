/*
 * Reads and writes List<GemEarnSection> in a buffer as an Int section count followed by each
 * section encoded by FfiConverterTypeGemEarnSection.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemEarnSection: FfiConverterRustBuffer<List<GemEarnSection>> {
    override fun read(buf: ByteBuffer): List<GemEarnSection> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeGemEarnSection.read(buf)
        }
    }

    override fun allocationSize(value: List<GemEarnSection>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemEarnSection.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemEarnSection>, buf: ByteBuffer) {
        // The count is written as a signed Int, which read takes back with getInt before it
        // decodes the sections.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemEarnSection.write(it, buf)
        }
    }
}
