/*
 * Serializes lists of GemPerpetualButtonRow as a 4-byte count plus the rows in order, with each
 * row delegated to FfiConverterTypeGemPerpetualButtonRow.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemPerpetualButtonRow: FfiConverterRustBuffer<List<GemPerpetualButtonRow>> {
    override fun read(buf: ByteBuffer): List<GemPerpetualButtonRow> {
        val len = buf.getInt()
        // Elements are read one after another from the shared buffer position, so each row must
        // consume exactly its own bytes.
        return List<GemPerpetualButtonRow>(len) {
            FfiConverterTypeGemPerpetualButtonRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemPerpetualButtonRow>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemPerpetualButtonRow.allocationSize(it) }.sum()
        // An empty list gives 4 + 0 = 4.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemPerpetualButtonRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemPerpetualButtonRow.write(it, buf)
        }
    }
}
