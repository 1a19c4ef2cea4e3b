/*
 * Serializes a GemPerpetualAssociatedAssetRow as an Asset followed by a GemAssetItemRow, and read,
 * write and allocationSize all handle the two fields in that order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPerpetualAssociatedAssetRow: FfiConverterRustBuffer<GemPerpetualAssociatedAssetRow> {
    /**
     * The asset is read first and becomes the first constructor argument, matching the order in
     * write.
     */
    override fun read(buf: ByteBuffer): GemPerpetualAssociatedAssetRow {
        return GemPerpetualAssociatedAssetRow(
            FfiConverterTypeAsset.read(buf),
            FfiConverterTypeGemAssetItemRow.read(buf),
        )
    }

    /**
     * The size is only the sum of the two fields' sizes, since no tag or length is written for
     * this type.
     */
    override fun allocationSize(value: GemPerpetualAssociatedAssetRow) = (
            FfiConverterTypeAsset.allocationSize(value.asset)
                    + FfiConverterTypeGemAssetItemRow.allocationSize(value.row)
            )

    override fun write(value: GemPerpetualAssociatedAssetRow, buf: ByteBuffer) {
        FfiConverterTypeAsset.write(value.asset, buf)
        FfiConverterTypeGemAssetItemRow.write(value.row, buf)
    }
}
