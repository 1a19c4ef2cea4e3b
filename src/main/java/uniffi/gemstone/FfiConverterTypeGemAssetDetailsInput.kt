/*
 * Packs a GemAssetDetailsInput into a byte buffer and unpacks it again as wallet, asset data,
 * currency, banner list and optional fee balance metadata, in that order. allocationSize sums the
 * five field sizes for the buffer that write fills, and read consumes the fields in the same
 * sequence that write emits them.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAssetDetailsInput: FfiConverterRustBuffer<GemAssetDetailsInput> {
    override fun read(buf: ByteBuffer): GemAssetDetailsInput {
        return GemAssetDetailsInput(
            wallet = FfiConverterTypeWallet.read(buf),
            assetData = FfiConverterTypeAssetData.read(buf),
            currency = FfiConverterTypeCurrency.read(buf),
            banners = FfiConverterSequenceTypeBanner.read(buf),
            feeBalanceMetadata = FfiConverterOptionalTypeBalanceMetadata.read(buf),
        )
    }

    override fun allocationSize(value: GemAssetDetailsInput) = (
            FfiConverterTypeWallet.allocationSize(value.wallet) +
            FfiConverterTypeAssetData.allocationSize(value.assetData) +
            FfiConverterTypeCurrency.allocationSize(value.currency) +
            FfiConverterSequenceTypeBanner.allocationSize(value.banners) +
            FfiConverterOptionalTypeBalanceMetadata.allocationSize(value.feeBalanceMetadata)
    )

    override fun write(value: GemAssetDetailsInput, buf: ByteBuffer) {
            FfiConverterTypeWallet.write(value.wallet, buf)
            FfiConverterTypeAssetData.write(value.assetData, buf)
            FfiConverterTypeCurrency.write(value.currency, buf)
            FfiConverterSequenceTypeBanner.write(value.banners, buf)
            // feeBalanceMetadata is the only optional field and comes last, matching its position
            // in read.
            FfiConverterOptionalTypeBalanceMetadata.write(value.feeBalanceMetadata, buf)
    }
}
