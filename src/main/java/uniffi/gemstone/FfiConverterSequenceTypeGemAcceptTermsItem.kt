/*
 * Converts lists of GemAcceptTermsItem to and from a buffer as a 4-byte length prefix followed by
 * each item's encoding from FfiConverterTypeGemAcceptTermsItem.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemAcceptTermsItem: FfiConverterRustBuffer<List<GemAcceptTermsItem>> {
    override fun read(buf: ByteBuffer): List<GemAcceptTermsItem> {
        val len = buf.getInt()
        return List<GemAcceptTermsItem>(len) {
            FfiConverterTypeGemAcceptTermsItem.read(buf)
        }
    }

    override fun allocationSize(value: List<GemAcceptTermsItem>): ULong {
        val sizeForLength = 4UL
        // Each item reports its own size, which is summed as ULong: two 12-byte items give 24, for
        // a total of 28.
        val sizeForItems = value.map { FfiConverterTypeGemAcceptTermsItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemAcceptTermsItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemAcceptTermsItem.write(it, buf)
        }
    }
}
