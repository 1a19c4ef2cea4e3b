/*
 * Converts GemConfirmMetadata to and from a byte buffer as its three fields placed back to back,
 * with no tag or length prefix, so allocationSize is just the sum of the three field sizes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemConfirmMetadata: FfiConverterRustBuffer<GemConfirmMetadata> {
    override fun read(buf: ByteBuffer): GemConfirmMetadata = GemConfirmMetadata(
        assetBalance = FfiConverterTypeGemAssetBalance.read(buf),
        feeAssetBalance = FfiConverterTypeGemAssetBalance.read(buf),
        prices = FfiConverterSequenceTypeAssetPrice.read(buf),
    )

    override fun allocationSize(value: GemConfirmMetadata) = (
            FfiConverterTypeGemAssetBalance.allocationSize(value.assetBalance) +
            FfiConverterTypeGemAssetBalance.allocationSize(value.feeAssetBalance) +
            FfiConverterSequenceTypeAssetPrice.allocationSize(value.prices)
    )

    /**
     * read takes the fields in this same order, so reordering these calls without changing read
     * corrupts every decoded value.
     */
    override fun write(value: GemConfirmMetadata, buf: ByteBuffer) {
        FfiConverterTypeGemAssetBalance.write(value.assetBalance, buf)
        FfiConverterTypeGemAssetBalance.write(value.feeAssetBalance, buf)
        FfiConverterSequenceTypeAssetPrice.write(value.prices, buf)
    }
}
