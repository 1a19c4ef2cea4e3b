/*
 * Serializes GemConfirmLoadOptions as a fee selection followed by two optional asset ids; the fee
 * selection begins with a 4-byte variant tag, 1 for Priority and 2 for Custom.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConfirmLoadOptions: FfiConverterRustBuffer<GemConfirmLoadOptions> {
    override fun read(buf: ByteBuffer): GemConfirmLoadOptions {
        // Both ids share one converter, so swapping these reads would silently exchange feeAssetId
        // and assetId; the first is the fee asset id.
        return GemConfirmLoadOptions(
            FfiConverterTypeGemConfirmFeeSelection.read(buf),
            FfiConverterOptionalTypeAssetId.read(buf),
            FfiConverterOptionalTypeAssetId.read(buf),
        )
    }

    override fun allocationSize(value: GemConfirmLoadOptions) = (
            FfiConverterTypeGemConfirmFeeSelection.allocationSize(value.feeSelection) +
            FfiConverterOptionalTypeAssetId.allocationSize(value.feeAssetId) +
            FfiConverterOptionalTypeAssetId.allocationSize(value.assetId)
    )

    override fun write(value: GemConfirmLoadOptions, buf: ByteBuffer) {
        FfiConverterTypeGemConfirmFeeSelection.write(value.feeSelection, buf)
        FfiConverterOptionalTypeAssetId.write(value.feeAssetId, buf)
        FfiConverterOptionalTypeAssetId.write(value.assetId, buf)
    }
}
