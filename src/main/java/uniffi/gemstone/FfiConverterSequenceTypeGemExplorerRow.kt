/*
 * Encodes and decodes lists of GemExplorerRow as a 4-byte count followed by each row, passing
 * every row to FfiConverterTypeGemExplorerRow.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemExplorerRow : FfiConverterRustBuffer<List<GemExplorerRow>> {
    override fun read(buf: ByteBuffer): List<GemExplorerRow> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeGemExplorerRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemExplorerRow>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemExplorerRow.allocationSize(it) }.sum()
        // For example, two rows needing 12 and 8 bytes give 4 + 12 + 8 = 24 bytes.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemExplorerRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemExplorerRow.write(it, buf)
        }
    }
}
