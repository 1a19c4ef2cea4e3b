/*
 * Encodes lists of GemFormattedNumber as a 4-byte count and then each number in iteration order,
 * and decodes them back in that same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemFormattedNumber : FfiConverterRustBuffer<List<GemFormattedNumber>> {
    override fun read(buf: ByteBuffer): List<GemFormattedNumber> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeGemFormattedNumber.read(buf)
        }
    }

    override fun allocationSize(value: List<GemFormattedNumber>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemFormattedNumber.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemFormattedNumber>, buf: ByteBuffer) {
        // value.size is an Int, which matches the 4 bytes that allocationSize reserves for it.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemFormattedNumber.write(it, buf)
        }
    }
}
