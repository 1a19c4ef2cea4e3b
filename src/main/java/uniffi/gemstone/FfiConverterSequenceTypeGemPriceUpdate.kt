/*
 * Serializes a list of GemPriceUpdate to and from a byte buffer as a 4-byte count followed by each
 * element in order, and allocationSize matches the number of bytes write produces.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemPriceUpdate: FfiConverterRustBuffer<List<GemPriceUpdate>> {
    override fun read(buf: ByteBuffer): List<GemPriceUpdate> {
        val len = buf.getInt()
        // A negative count read from the buffer makes the List constructor throw
        // IllegalArgumentException.
        return List<GemPriceUpdate>(len) {
            FfiConverterTypeGemPriceUpdate.read(buf)
        }
    }

    override fun allocationSize(value: List<GemPriceUpdate>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemPriceUpdate.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemPriceUpdate>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemPriceUpdate.write(it, buf)
        }
    }
}
