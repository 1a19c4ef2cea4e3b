/*
 * Reads and writes FiatRate lists as a 4-byte element count followed by each rate's encoding, with
 * FfiConverterTypeFiatRate handling the individual elements.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeFiatRate: FfiConverterRustBuffer<List<FiatRate>> {
    override fun read(buf: ByteBuffer): List<FiatRate> {
        val len = buf.getInt()
        return List<FiatRate>(len) {
            FfiConverterTypeFiatRate.read(buf)
        }
    }

    override fun allocationSize(value: List<FiatRate>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeFiatRate.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<FiatRate>, buf: ByteBuffer) {
        // The count goes first so that read knows how many elements to decode, and putInt throws
        // if the buffer has no room left.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeFiatRate.write(it, buf)
        }
    }
}
