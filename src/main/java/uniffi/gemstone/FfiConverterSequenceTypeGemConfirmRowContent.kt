/*
 * Translates List<GemConfirmRowContent> to and from a count-prefixed buffer layout, where read
 * expects the order that write uses: size first, then each element.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemConfirmRowContent: FfiConverterRustBuffer<List<GemConfirmRowContent>> {
    override fun read(buf: ByteBuffer): List<GemConfirmRowContent> {
        val len = buf.getInt()
        return List<GemConfirmRowContent>(len) {
            FfiConverterTypeGemConfirmRowContent.read(buf)
        }
    }

    override fun allocationSize(value: List<GemConfirmRowContent>): ULong {
        val sizeForLength = 4UL
        // The 4UL covers the count Int, so with no elements the total is 4, and each element adds
        // its own converter's size.
        val sizeForItems = value.map { FfiConverterTypeGemConfirmRowContent.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemConfirmRowContent>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemConfirmRowContent.write(it, buf)
        }
    }
}
