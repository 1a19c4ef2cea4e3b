/*
 * Encodes a GemAssetBalanceRow as its row followed by its value, each delegated to its own
 * converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAssetBalanceRow: FfiConverterRustBuffer<GemAssetBalanceRow> {
    override fun read(buf: ByteBuffer): GemAssetBalanceRow {
        // The row is decoded before the value because write emits them in that order.
        return GemAssetBalanceRow(
            FfiConverterTypeGemBalanceRow.read(buf),
            FfiConverterTypeGemBalanceRowValue.read(buf),
        )
    }

    /**
     * The size is the sum of the row's size and the value's size.
     */
    override fun allocationSize(value: GemAssetBalanceRow) = (
            FfiConverterTypeGemBalanceRow.allocationSize(value.`row`) +
            FfiConverterTypeGemBalanceRowValue.allocationSize(value.`value`)
    )

    override fun write(value: GemAssetBalanceRow, buf: ByteBuffer) {
        FfiConverterTypeGemBalanceRow.write(value.`row`, buf)
        FfiConverterTypeGemBalanceRowValue.write(value.`value`, buf)
    }
}
