/*
 * Reads and writes lists of GemBalanceRow in a length-prefixed layout, with the count as a 4-byte
 * int and each row encoded by FfiConverterTypeGemBalanceRow.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemBalanceRow: FfiConverterRustBuffer<List<GemBalanceRow>> {
    override fun read(buf: ByteBuffer): List<GemBalanceRow> {
        val len = buf.getInt()
        return List<GemBalanceRow>(len) {
            FfiConverterTypeGemBalanceRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemBalanceRow>): ULong {
        val sizeForLength = 4UL
        // The size is taken per element, so rows of 8 and 12 bytes need 4 + 20 = 24 bytes in
        // total.
        val sizeForItems = value.map { FfiConverterTypeGemBalanceRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemBalanceRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemBalanceRow.write(it, buf)
        }
    }
}
