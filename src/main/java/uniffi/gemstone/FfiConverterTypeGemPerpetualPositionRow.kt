/*
 * Serializes GemPerpetualPositionRow as two strings, id then assetId, followed by an asset item
 * row, each through its own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPerpetualPositionRow: FfiConverterRustBuffer<GemPerpetualPositionRow> {
    override fun read(buf: ByteBuffer): GemPerpetualPositionRow {
        // id and assetId are both strings, so reading them in the wrong order would swap them
        // without raising an error.
        return GemPerpetualPositionRow(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeGemAssetItemRow.read(buf),
        )
    }

    /**
     * The size is the sum of the three field sizes, with no header.
     */
    override fun allocationSize(value: GemPerpetualPositionRow): ULong = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.assetId) +
            FfiConverterTypeGemAssetItemRow.allocationSize(value.row)
    )

    override fun write(value: GemPerpetualPositionRow, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.assetId, buf)
        FfiConverterTypeGemAssetItemRow.write(value.row, buf)
    }
}
