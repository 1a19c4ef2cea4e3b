/*
 * Encodes a list of GemSwapPair as a 4-byte count and then each pair through
 * FfiConverterTypeGemSwapPair, and reads that layout back in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemSwapPair: FfiConverterRustBuffer<List<GemSwapPair>> {
    override fun read(buf: ByteBuffer): List<GemSwapPair> {
        val len = buf.getInt()
        return List<GemSwapPair>(len) {
            FfiConverterTypeGemSwapPair.read(buf)
        }
    }

    override fun allocationSize(value: List<GemSwapPair>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemSwapPair.allocationSize(it) }.sum()
        // Result equals the bytes write puts into the buffer for this list.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemSwapPair>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemSwapPair.write(it, buf)
        }
    }
}
