/*
 * Moves a list of GemPerpetualAssociatedAssetRow across the buffer: write puts the list size and
 * then each row, and read takes the count back and rebuilds that many rows in order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemPerpetualAssociatedAssetRow: FfiConverterRustBuffer<List<GemPerpetualAssociatedAssetRow>> {
    override fun read(buf: ByteBuffer): List<GemPerpetualAssociatedAssetRow> {
        val len = buf.getInt()
        return List<GemPerpetualAssociatedAssetRow>(len) {
            FfiConverterTypeGemPerpetualAssociatedAssetRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemPerpetualAssociatedAssetRow>): ULong {
        val sizeForLength = 4UL
        // Each row reports its own size, so rows of different lengths add up correctly.
        val sizeForItems = value.map { FfiConverterTypeGemPerpetualAssociatedAssetRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemPerpetualAssociatedAssetRow>, buf: ByteBuffer) {
        // If the buffer has less room than allocationSize reports, ByteBuffer throws when the
        // writes run past its end.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemPerpetualAssociatedAssetRow.write(it, buf)
        }
    }
}
