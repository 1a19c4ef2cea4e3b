/*
 * Converts a List<Perpetual> to and from a byte buffer as a 4-byte count followed by each element,
 * with every element handled by FfiConverterTypePerpetual.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePerpetual: FfiConverterRustBuffer<List<Perpetual>> {
    override fun read(buf: ByteBuffer): List<Perpetual> {
        val len = buf.getInt()
        return List<Perpetual>(len) {
            FfiConverterTypePerpetual.read(buf)
        }
    }

    override fun allocationSize(value: List<Perpetual>): ULong {
        val sizeForLength = 4UL
        // Sums the per-element sizes; for example, three 8-byte elements add 24 to the 4-byte
        // prefix, giving 28.
        val sizeForItems = value.map { FfiConverterTypePerpetual.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Perpetual>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePerpetual.write(it, buf)
        }
    }
}
