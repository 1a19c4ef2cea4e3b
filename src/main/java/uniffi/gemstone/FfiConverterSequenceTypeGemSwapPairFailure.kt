/*
 * Converts lists of GemSwapPairFailure to and from a byte buffer as an Int count followed by every
 * element, each encoded by FfiConverterTypeGemSwapPairFailure.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemSwapPairFailure: FfiConverterRustBuffer<List<GemSwapPairFailure>> {
    override fun read(buf: ByteBuffer): List<GemSwapPairFailure> {
        val len = buf.getInt()
        return List<GemSwapPairFailure>(len) {
            FfiConverterTypeGemSwapPairFailure.read(buf)
        }
    }

    override fun allocationSize(value: List<GemSwapPairFailure>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemSwapPairFailure.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemSwapPairFailure>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Elements are written in iteration order, which read rebuilds as the same list index
        // order.
        value.iterator().forEach {
            FfiConverterTypeGemSwapPairFailure.write(it, buf)
        }
    }
}
