/*
 * Turns a list of GemNodeSelection values into bytes and back: a four-byte element count, then
 * each element in list order as FfiConverterTypeGemNodeSelection encodes it.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemNodeSelection: FfiConverterRustBuffer<List<GemNodeSelection>> {
    override fun read(buf: ByteBuffer): List<GemNodeSelection> {
        val len = buf.getInt()
        return List<GemNodeSelection>(len) {
            FfiConverterTypeGemNodeSelection.read(buf)
        }
    }

    override fun allocationSize(value: List<GemNodeSelection>): ULong {
        // The count prefix is one 4-byte int, so an empty list still takes 4 bytes.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemNodeSelection.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemNodeSelection>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemNodeSelection.write(it, buf)
        }
    }
}
