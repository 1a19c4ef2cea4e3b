/*
 * Serializes lists of CancelOrderData as an element count followed by each element, written by
 * FfiConverterTypeCancelOrderData, and parses that layout back into a List.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeCancelOrderData: FfiConverterRustBuffer<List<CancelOrderData>> {
    override fun read(buf: ByteBuffer): List<CancelOrderData> {
        val len = buf.getInt()
        return List<CancelOrderData>(len) {
            FfiConverterTypeCancelOrderData.read(buf)
        }
    }

    override fun allocationSize(value: List<CancelOrderData>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeCancelOrderData.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<CancelOrderData>, buf: ByteBuffer) {
        // The count goes first so that read can size the List; an empty list writes only this
        // count.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeCancelOrderData.write(it, buf)
        }
    }
}
