/*
 * Serializes List<PriceAlert> as a 4-byte count followed by each alert, encoded and decoded by
 * FfiConverterTypePriceAlert in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypePriceAlert : FfiConverterRustBuffer<List<PriceAlert>> {
    override fun read(buf: ByteBuffer): List<PriceAlert> {
        val len = buf.getInt()
        // Builds the list by reading len alerts one after another; a negative len makes the List
        // constructor throw.
        return List<PriceAlert>(len) {
            FfiConverterTypePriceAlert.read(buf)
        }
    }

    override fun allocationSize(value: List<PriceAlert>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePriceAlert.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PriceAlert>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePriceAlert.write(it, buf)
        }
    }
}
