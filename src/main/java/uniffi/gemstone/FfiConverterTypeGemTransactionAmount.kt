/*
 * Converts a GemTransactionAmount to and from a ByteBuffer as four fields in a fixed order: asset,
 * value, sign, then an optional price. read, allocationSize and write all follow that same order,
 * so the size sum matches what write emits.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemTransactionAmount: FfiConverterRustBuffer<GemTransactionAmount> {
    override fun read(buf: ByteBuffer): GemTransactionAmount {
        // The constructor takes its arguments by position, so moving any of these reads would feed
        // bytes to the wrong field.
        return GemTransactionAmount(
            FfiConverterTypeAsset.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeGemAmountSign.read(buf),
            FfiConverterOptionalTypeAssetPrice.read(buf),
        )
    }

    override fun allocationSize(value: GemTransactionAmount) = (
            FfiConverterTypeAsset.allocationSize(value.asset) +
            FfiConverterTypeGemBigUint.allocationSize(value.value) +
            FfiConverterTypeGemAmountSign.allocationSize(value.sign) +
            FfiConverterOptionalTypeAssetPrice.allocationSize(value.price)
    )

    override fun write(value: GemTransactionAmount, buf: ByteBuffer) {
        FfiConverterTypeAsset.write(value.asset, buf)
        FfiConverterTypeGemBigUint.write(value.value, buf)
        FfiConverterTypeGemAmountSign.write(value.sign, buf)
        FfiConverterOptionalTypeAssetPrice.write(value.price, buf)
    }
}
