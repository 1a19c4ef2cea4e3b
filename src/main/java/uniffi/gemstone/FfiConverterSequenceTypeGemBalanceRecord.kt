/*
 * Serializes lists of GemBalanceRecord: write puts the list size with putInt and then each record,
 * and read takes that count first and rebuilds that many records from the same buffer.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemBalanceRecord: FfiConverterRustBuffer<List<GemBalanceRecord>> {
    override fun read(buf: ByteBuffer): List<GemBalanceRecord> {
        val len = buf.getInt()
        return List<GemBalanceRecord>(len) {
            FfiConverterTypeGemBalanceRecord.read(buf)
        }
    }

    override fun allocationSize(value: List<GemBalanceRecord>): ULong {
        val sizeForLength = 4UL
        // An empty list sums to 0 here, so the total is just the 4-byte count.
        val sizeForItems = value.map { FfiConverterTypeGemBalanceRecord.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemBalanceRecord>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemBalanceRecord.write(it, buf)
        }
    }
}
