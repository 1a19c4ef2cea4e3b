/*
 * Reads and writes List<BrireRiaSection> in a buffer, with the count first as an Int and then each
 * section, in list order, through FfiConverterTypeBrireRiaSection.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeBrireRiaSection: FfiConverterRustBuffer<List<BrireRiaSection>> {
    override fun read(buf: ByteBuffer): List<BrireRiaSection> {
        // A negative count read here makes the List constructor throw instead of returning a list.
        val len = buf.getInt()
        return List<BrireRiaSection>(len) {
            FfiConverterTypeBrireRiaSection.read(buf)
        }
    }

    override fun allocationSize(value: List<BrireRiaSection>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeBrireRiaSection.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<BrireRiaSection>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeBrireRiaSection.write(it, buf)
        }
    }
}
