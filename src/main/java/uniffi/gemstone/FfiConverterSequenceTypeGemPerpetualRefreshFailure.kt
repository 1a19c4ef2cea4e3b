/*
 * Encodes a List<GemPerpetualRefreshFailure> as a length prefix plus the elements' encodings laid
 * end to end, with the element converter handling each item's own bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemPerpetualRefreshFailure: FfiConverterRustBuffer<List<GemPerpetualRefreshFailure>> {
    override fun read(buf: ByteBuffer): List<GemPerpetualRefreshFailure> {
        val len = buf.getInt()
        // Elements are read one after another, each call advancing buf, so they come back in the
        // order write emitted them.
        return List<GemPerpetualRefreshFailure>(len) {
            FfiConverterTypeGemPerpetualRefreshFailure.read(buf)
        }
    }

    override fun allocationSize(value: List<GemPerpetualRefreshFailure>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemPerpetualRefreshFailure.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemPerpetualRefreshFailure>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemPerpetualRefreshFailure.write(it, buf)
        }
    }
}
