/*
 * Moves lists of FiatTransactionData across the buffer as a 4-byte count followed by the elements
 * in order, and FfiConverterTypeFiatTransactionData encodes and decodes each one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeFiatTransactionData: FfiConverterRustBuffer<List<FiatTransactionData>> {
    override fun read(buf: ByteBuffer): List<FiatTransactionData> {
        val len = buf.getInt()
        // Elements are decoded one after another from the shared buffer position, and a negative
        // len makes the List constructor throw.
        return List<FiatTransactionData>(len) {
            FfiConverterTypeFiatTransactionData.read(buf)
        }
    }

    override fun allocationSize(value: List<FiatTransactionData>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeFiatTransactionData.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<FiatTransactionData>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeFiatTransactionData.write(it, buf)
        }
    }
}
