/*
 * Moves lists of Chain through a buffer as a 4-byte count, followed by each Chain written or read
 * by FfiConverterTypeChain.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeChain: FfiConverterRustBuffer<List<Chain>> {
    override fun read(buf: ByteBuffer): List<Chain> {
        val len = buf.getInt()
        return List<Chain>(len) {
            FfiConverterTypeChain.read(buf)
        }
    }

    override fun allocationSize(value: List<Chain>): ULong {
        val sizeForLength = 4UL
        // For three Chain values of 4 bytes each, the total is 4 + 12 = 16 bytes.
        val sizeForItems = value.map { FfiConverterTypeChain.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Chain>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeChain.write(it, buf)
        }
    }
}
