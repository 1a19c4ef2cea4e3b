/*
 * Encodes a GemPriceAlertRow as four fields in a fixed order: the asset id string, the alert kind,
 * an optional direction and the asset item row, each through its own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPriceAlertRow: FfiConverterRustBuffer<GemPriceAlertRow> {
    override fun read(buf: ByteBuffer): GemPriceAlertRow {
        return GemPriceAlertRow(
            FfiConverterString.read(buf),
            FfiConverterTypeGemPriceAlertKind.read(buf),
            FfiConverterOptionalTypePriceAlertDirection.read(buf),
            FfiConverterTypeGemAssetItemRow.read(buf),
        )
    }

    /**
     * The total is the sum of the four field sizes, so it changes with the string length and with
     * whether a direction is present.
     */
    override fun allocationSize(value: GemPriceAlertRow) = (
            FfiConverterString.allocationSize(value.assetId) +
            FfiConverterTypeGemPriceAlertKind.allocationSize(value.kind) +
            FfiConverterOptionalTypePriceAlertDirection.allocationSize(value.direction) +
            FfiConverterTypeGemAssetItemRow.allocationSize(value.row)
    )

    /**
     * Writes the fields in the same order read rebuilds them; a different order would shift every
     * later field.
     */
    override fun write(value: GemPriceAlertRow, buf: ByteBuffer) {
        FfiConverterString.write(value.assetId, buf)
        FfiConverterTypeGemPriceAlertKind.write(value.kind, buf)
        FfiConverterOptionalTypePriceAlertDirection.write(value.direction, buf)
        FfiConverterTypeGemAssetItemRow.write(value.row, buf)
    }
}
