/*
 * Converts lists of GemCandleMarker to and from a buffer as a 4-byte count followed by each
 * marker's encoding, with each element handled by FfiConverterTypeGemCandleMarker.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemCandleMarker: FfiConverterRustBuffer<List<GemCandleMarker>> {
    override fun read(buf: ByteBuffer): List<GemCandleMarker> {
        val len = buf.getInt()
        return List<GemCandleMarker>(len) {
            FfiConverterTypeGemCandleMarker.read(buf)
        }
    }

    override fun allocationSize(value: List<GemCandleMarker>): ULong {
        val sizeForLength = 4UL
        // The 4 bytes counted for the length match the single putInt in write.
        val sizeForItems = value.map { FfiConverterTypeGemCandleMarker.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemCandleMarker>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemCandleMarker.write(it, buf)
        }
    }
}
