/*
 * Converts List<GemDelegationRecord> to and from a buffer as an Int count, then every record
 * encoded by FfiConverterTypeGemDelegationRecord in list order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemDelegationRecord: FfiConverterRustBuffer<List<GemDelegationRecord>> {
    override fun read(buf: ByteBuffer): List<GemDelegationRecord> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeGemDelegationRecord.read(buf)
        }
    }

    override fun allocationSize(value: List<GemDelegationRecord>): ULong {
        // Covers the Int that write puts before the records, so the result is never below 4.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemDelegationRecord.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemDelegationRecord>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemDelegationRecord.write(it, buf)
        }
    }
}
