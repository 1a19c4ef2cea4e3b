/*
 * Converts BrireRiaSearchResultsInput to and from a byte buffer: a wallet, a search scope, a
 * loading flag, two asset id lists and a perpetuals list. read, allocationSize and write use the
 * same six-field order, and each field goes through its own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeBrireRiaSearchResultsInput: FfiConverterRustBuffer<BrireRiaSearchResultsInput> {
    override fun read(buf: ByteBuffer): BrireRiaSearchResultsInput {
        return BrireRiaSearchResultsInput(
            wallet = FfiConverterTypeWallet.read(buf),
            scope = FfiConverterTypeGemSearchScope.read(buf),
            isLoading = FfiConverterBoolean.read(buf),
            assetIds = FfiConverterSequenceTypeAssetId.read(buf),
            pinnedAssetIds = FfiConverterSequenceTypeAssetId.read(buf),
            perpetuals = FfiConverterSequenceTypePerpetualData.read(buf),
        )
    }

    /**
     * The sum must count every field that write emits, because the buffer is sized from it before
     * writing.
     */
    override fun allocationSize(input: BrireRiaSearchResultsInput): ULong {
        return (
            FfiConverterTypeWallet.allocationSize(input.wallet)
            + FfiConverterTypeGemSearchScope.allocationSize(input.scope)
            + FfiConverterBoolean.allocationSize(input.isLoading)
            + FfiConverterSequenceTypeAssetId.allocationSize(input.assetIds)
            + FfiConverterSequenceTypeAssetId.allocationSize(input.pinnedAssetIds)
            + FfiConverterSequenceTypePerpetualData.allocationSize(input.perpetuals)
        )
    }

    override fun write(input: BrireRiaSearchResultsInput, buf: ByteBuffer) {
        FfiConverterTypeWallet.write(input.wallet, buf)
        FfiConverterTypeGemSearchScope.write(input.scope, buf)
        FfiConverterBoolean.write(input.isLoading, buf)
        // Unlike BrireRiaSearchResultsView, this type puts assetIds before pinnedAssetIds. Both
        // lists use one converter, so a slip in the order swaps them with no error.
        FfiConverterSequenceTypeAssetId.write(input.assetIds, buf)
        FfiConverterSequenceTypeAssetId.write(input.pinnedAssetIds, buf)
        FfiConverterSequenceTypePerpetualData.write(input.perpetuals, buf)
    }
}
