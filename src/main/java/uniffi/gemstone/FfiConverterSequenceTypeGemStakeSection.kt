/*
 * Reads and writes lists of GemStakeSection as an Int count followed by the elements, each encoded
 * by FfiConverterTypeGemStakeSection.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemStakeSection: FfiConverterRustBuffer<List<GemStakeSection>> {
    override fun read(buf: ByteBuffer): List<GemStakeSection> {
        val len = buf.getInt()
        return List<GemStakeSection>(len) {
            FfiConverterTypeGemStakeSection.read(buf)
        }
    }

    override fun allocationSize(value: List<GemStakeSection>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemStakeSection.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemStakeSection>, buf: ByteBuffer) {
        // The count goes first because read takes it to know how many element reads to perform.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemStakeSection.write(it, buf)
        }
    }
}
