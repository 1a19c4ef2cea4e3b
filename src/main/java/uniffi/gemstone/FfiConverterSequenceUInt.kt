/*
 * Encodes List<UInt> as a 4-byte count followed by each number written by FfiConverterUInt, and
 * decodes the same layout back.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceUInt: FfiConverterRustBuffer<List<UInt>> {
    override fun read(buf: ByteBuffer): List<UInt> {
        val len = buf.int
        return List<UInt>(len) {
            FfiConverterUInt.read(buf)
        }
    }

    override fun allocationSize(value: List<UInt>): ULong {
        // For example, a list of three numbers needs these 4 bytes plus whatever FfiConverterUInt
        // reports for each of the three.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterUInt.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<UInt>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterUInt.write(it, buf)
        }
    }
}
