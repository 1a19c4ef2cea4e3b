package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * A record of six fields encoded in this order with no tag. Each read consumes exactly the bytes
 * its field needs, so any reordering shifts every later field.
 */
object FfiConverterTypeGemStakeInput: FfiConverterRustBuffer<GemStakeInput> {
    override fun read(buf: ByteBuffer): GemStakeInput {
        return GemStakeInput(
            FfiConverterTypeWalletType.read(buf),
            FfiConverterTypeAssetData.read(buf),
            FfiConverterTypeCurrency.read(buf),
            FfiConverterSequenceTypeDelegationValidator.read(buf),
            FfiConverterSequenceTypeDelegation.read(buf),
            FfiConverterTypeGemLoadState.read(buf),
        )
    }

    /**
     * The total is the sum of the six field sizes, including both sequences.
     */
    override fun allocationSize_I7RO_PI(value: GemStakeInput) = (
            FfiConverterTypeWalletType.allocationSize_I7RO_PI(value.walletType) +
            FfiConverterTypeAssetData.allocationSize_I7RO_PI(value.assetData) +
            FfiConverterTypeCurrency.allocationSize_I7RO_PI(value.currency) +
            FfiConverterSequenceTypeDelegationValidator.allocationSize_I7RO_PI(value.validators) +
            FfiConverterSequenceTypeDelegation.allocationSize_I7RO_PI(value.delegations) +
            FfiConverterTypeGemLoadState.allocationSize_I7RO_PI(value.state)
    )

    override fun write(value: GemStakeInput, buf: ByteBuffer) {
        FfiConverterTypeWalletType.write(value.walletType, buf)
        FfiConverterTypeAssetData.write(value.assetData, buf)
        FfiConverterTypeCurrency.write(value.currency, buf)
        FfiConverterSequenceTypeDelegationValidator.write(value.validators, buf)
        FfiConverterSequenceTypeDelegation.write(value.delegations, buf)
        FfiConverterTypeGemLoadState.write(value.state, buf)
    }
}
