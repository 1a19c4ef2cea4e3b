/*
 * Handles List<GemCollectibleMenuRow> on the buffer as a 4-byte count followed by the rows, with
 * each row delegated to the row converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemCollectibleMenuRow: FfiConverterRustBuffer<List<GemCollectibleMenuRow>> {
    override fun read(buf: ByteBuffer): List<GemCollectibleMenuRow> {
        val len = buf.getInt()
        return List<GemCollectibleMenuRow>(len) {
            FfiConverterTypeGemCollectibleMenuRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemCollectibleMenuRow>): ULong {
        val sizeForLength = 4UL
        // The total is the per-row sizes plus 4, so three rows of 8 bytes each give 28 bytes.
        val sizeForItems = value.map { FfiConverterTypeGemCollectibleMenuRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemCollectibleMenuRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemCollectibleMenuRow.write(it, buf)
        }
    }
}
