/*
 * Serializes GemFeeAsset as four consecutive fields (asset, balance, optional price and row),
 * passing each to its own converter. read, write and allocationSize walk the fields in that order,
 * so reordering the fields in any one method would shift every later field.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemFeeAsset: FfiConverterRustBuffer<GemFeeAsset> {
    override fun read(buf: ByteBuffer): GemFeeAsset {
        return GemFeeAsset(
            asset = FfiConverterTypeAsset.read(buf),
            balance = FfiConverterTypeGemAssetBalance.read(buf),
            price = FfiConverterOptionalTypeAssetPrice.read(buf),
            row = FfiConverterTypeGemAssetItemRow.read(buf),
        )
    }

    /**
     * The size is the asset size plus the balance, price and row sizes, with nothing added for the
     * struct itself.
     */
    override fun allocationSize(value: GemFeeAsset): ULong = (
            FfiConverterTypeAsset.allocationSize(value.asset) +
            FfiConverterTypeGemAssetBalance.allocationSize(value.balance) +
            FfiConverterOptionalTypeAssetPrice.allocationSize(value.price) +
            FfiConverterTypeGemAssetItemRow.allocationSize(value.row)
    )

    override fun write(value: GemFeeAsset, buf: ByteBuffer) {
        FfiConverterTypeAsset.write(value.asset, buf)
        FfiConverterTypeGemAssetBalance.write(value.balance, buf)
        FfiConverterOptionalTypeAssetPrice.write(value.price, buf)
        FfiConverterTypeGemAssetItemRow.write(value.row, buf)
    }
}
