/*
 * Serializes a GemEarnInput by handing each of its eight fields to that field's own converter in a
 * fixed order: wallet type, asset, providers, delegations, APR, price, currency and load state.
 * read, allocationSize and write all walk the fields in this order, and read passes them to the
 * constructor by position. Adding or reordering a field therefore means changing all three
 * together.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemEarnInput: FfiConverterRustBuffer<GemEarnInput> {
    override fun read(buf: ByteBuffer): GemEarnInput = GemEarnInput(
        FfiConverterTypeWalletType.read(buf),
        FfiConverterTypeAsset.read(buf),
        FfiConverterSequenceTypeDelegationValidator.read(buf),
        FfiConverterSequenceTypeDelegation.read(buf),
        FfiConverterOptionalDouble.read(buf),
        FfiConverterOptionalDouble.read(buf),
        FfiConverterTypeCurrency.read(buf),
        FfiConverterTypeGemLoadState.read(buf),
    )

    /**
     * The sum of all eight fields' sizes, so it matches exactly the bytes that write emits.
     */
    override fun allocationSize(value: GemEarnInput) = (
            FfiConverterTypeWalletType.allocationSize(value.walletType) +
            FfiConverterTypeAsset.allocationSize(value.asset) +
            FfiConverterSequenceTypeDelegationValidator.allocationSize(value.providers) +
            FfiConverterSequenceTypeDelegation.allocationSize(value.delegations) +
            FfiConverterOptionalDouble.allocationSize(value.assetApr) +
            FfiConverterOptionalDouble.allocationSize(value.price) +
            FfiConverterTypeCurrency.allocationSize(value.currency) +
            FfiConverterTypeGemLoadState.allocationSize(value.state)
    )

    override fun write(value: GemEarnInput, buf: ByteBuffer) {
        FfiConverterTypeWalletType.write(value.walletType, buf)
        FfiConverterTypeAsset.write(value.asset, buf)
        FfiConverterSequenceTypeDelegationValidator.write(value.providers, buf)
        FfiConverterSequenceTypeDelegation.write(value.delegations, buf)
        FfiConverterOptionalDouble.write(value.assetApr, buf)
        FfiConverterOptionalDouble.write(value.price, buf)
        FfiConverterTypeCurrency.write(value.currency, buf)
        FfiConverterTypeGemLoadState.write(value.state, buf)
    }
}
