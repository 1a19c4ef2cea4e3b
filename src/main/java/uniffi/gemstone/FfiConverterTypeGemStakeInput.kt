/*
 * Serializes GemStakeInput as six fields in sequence with no framing: wallet type, asset data,
 * currency, validator list, delegation list and load state. The size is the sum of the six field
 * sizes. Nothing marks where one field ends, so each converter must consume exactly what it wrote.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemStakeInput: FfiConverterRustBuffer<GemStakeInput> {
    override fun read(buf: ByteBuffer): GemStakeInput {
        // The arguments are positional, so this order must match the constructor parameters and
        // the write sequence below.
        return GemStakeInput(
            FfiConverterTypeWalletType.read(buf),
            FfiConverterTypeAssetData.read(buf),
            FfiConverterTypeCurrency.read(buf),
            FfiConverterSequenceTypeDelegationValidator.read(buf),
            FfiConverterSequenceTypeDelegation.read(buf),
            FfiConverterTypeGemLoadState.read(buf),
        )
    }

    override fun allocationSize(value: GemStakeInput) = (
            FfiConverterTypeWalletType.allocationSize(value.walletType) +
            FfiConverterTypeAssetData.allocationSize(value.assetData) +
            FfiConverterTypeCurrency.allocationSize(value.currency) +
            FfiConverterSequenceTypeDelegationValidator.allocationSize(value.validators) +
            FfiConverterSequenceTypeDelegation.allocationSize(value.delegations) +
            FfiConverterTypeGemLoadState.allocationSize(value.state)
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
