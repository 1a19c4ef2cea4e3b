/*
 * Serializes List<GemDelegationListRow> as a 4-byte Int length followed by each row via
 * FfiConverterTypeGemDelegationListRow, and reads the rows back in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemDelegationListRow: FfiConverterRustBuffer<List<GemDelegationListRow>> {
    override fun read(buf: ByteBuffer): List<GemDelegationListRow> {
        // getInt advances the buffer 4 bytes to the first row, and each row read then moves it
        // past that row.
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeGemDelegationListRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemDelegationListRow>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemDelegationListRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemDelegationListRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemDelegationListRow.write(it, buf)
        }
    }
}
