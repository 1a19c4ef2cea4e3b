/*
 * Encodes List<GemTransactionFilter> as a count-prefixed sequence and hands each filter to
 * FfiConverterTypeGemTransactionFilter. read, write and allocationSize must agree on this layout.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemTransactionFilter: FfiConverterRustBuffer<List<GemTransactionFilter>> {
    override fun read(buf: ByteBuffer): List<GemTransactionFilter> {
        val len = buf.getInt()
        return List<GemTransactionFilter>(len) {
            FfiConverterTypeGemTransactionFilter.read(buf)
        }
    }

    override fun allocationSize(value: List<GemTransactionFilter>): ULong {
        val sizeForLength = 4UL
        // Example: an empty list needs 4 bytes, and two filters of 6 bytes each need 4 + 12 = 16.
        val sizeForItems = value.map { FfiConverterTypeGemTransactionFilter.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemTransactionFilter>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemTransactionFilter.write(it, buf)
        }
    }
}
