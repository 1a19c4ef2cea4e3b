/*
 * Encodes a GemHeaderAmount as asset, amount, optional fiat amount and icon, in that order, each
 * through its own converter. Amount and fiat share the formatted-number encoding, with fiat
 * wrapped in the optional converter, and read, allocationSize and write must all keep this order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemHeaderAmount: FfiConverterRustBuffer<GemHeaderAmount> {
    override fun read(buf: ByteBuffer): GemHeaderAmount {
        // Fields are read by position, so this order must match write's and the constructor's.
        return GemHeaderAmount(
            FfiConverterTypeAsset.read(buf),
            FfiConverterTypeGemFormattedNumber.read(buf),
            FfiConverterOptionalTypeGemFormattedNumber.read(buf),
            FfiConverterTypeGemAssetIcon.read(buf),
        )
    }

    /**
     * The sum varies with the asset, both formatted numbers and whether fiat is set.
     */
    override fun allocationSize(value: GemHeaderAmount): ULong = (
            FfiConverterTypeAsset.allocationSize(value.`asset`)
                    + FfiConverterTypeGemFormattedNumber.allocationSize(value.`amount`)
                    + FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.`fiat`)
                    + FfiConverterTypeGemAssetIcon.allocationSize(value.`icon`)
            )

    override fun write(value: GemHeaderAmount, buf: ByteBuffer) {
        FfiConverterTypeAsset.write(value.`asset`, buf)
        FfiConverterTypeGemFormattedNumber.write(value.`amount`, buf)
        FfiConverterOptionalTypeGemFormattedNumber.write(value.`fiat`, buf)
        FfiConverterTypeGemAssetIcon.write(value.`icon`, buf)
    }
}
