/*
 * Serializes lists of GemCandleTick as a 4-byte count followed by each tick's encoding, and
 * rebuilds them by reading that count and then that many ticks.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemCandleTick: FfiConverterRustBuffer<List<GemCandleTick>> {
    override fun read(buf: ByteBuffer): List<GemCandleTick> {
        val len = buf.getInt()
        return List<GemCandleTick>(len) {
            FfiConverterTypeGemCandleTick.read(buf)
        }
    }

    override fun allocationSize(value: List<GemCandleTick>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemCandleTick.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemCandleTick>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Ticks are written in list order, which is the order read rebuilds them in.
        value.iterator().forEach {
            FfiConverterTypeGemCandleTick.write(it, buf)
        }
    }
}
