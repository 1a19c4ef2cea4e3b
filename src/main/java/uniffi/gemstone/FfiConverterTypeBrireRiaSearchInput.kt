/*
 * Converts BrireRiaSearchInput to and from a byte buffer: the wallet, the query text, a loading
 * flag, a recents count, and several lists of ids and data. read, allocationSize and write walk
 * the nine fields in the same order, each through its own converter. A change to the order or to
 * the set of fields in one method has to be made in the other two as well.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeBrireRiaSearchInput: FfiConverterRustBuffer<BrireRiaSearchInput> {
    override fun read(buf: ByteBuffer): BrireRiaSearchInput {
        // Fields are decoded strictly in write's order; the buffer holds no field names, so
        // position alone decides which value goes into which field.
        return BrireRiaSearchInput(
            wallet = FfiConverterTypeWallet.read(buf),
            query = FfiConverterString.read(buf),
            isLoading = FfiConverterBoolean.read(buf),
            recents = FfiConverterUInt.read(buf),
            assetIds = FfiConverterSequenceTypeAssetId.read(buf),
            pinnedAssetIds = FfiConverterSequenceTypeAssetId.read(buf),
            perpetuals = FfiConverterSequenceTypePerpetualData.read(buf),
            lists = FfiConverterSequenceTypeAssetList.read(buf),
            collections = FfiConverterSequenceTypeNFTData.read(buf),
        )
    }

    override fun allocationSize(input: BrireRiaSearchInput): ULong {
        return (
            FfiConverterTypeWallet.allocationSize(input.wallet)
            + FfiConverterString.allocationSize(input.query)
            + FfiConverterBoolean.allocationSize(input.isLoading)
            + FfiConverterUInt.allocationSize(input.recents)
            + FfiConverterSequenceTypeAssetId.allocationSize(input.assetIds)
            + FfiConverterSequenceTypeAssetId.allocationSize(input.pinnedAssetIds)
            + FfiConverterSequenceTypePerpetualData.allocationSize(input.perpetuals)
            + FfiConverterSequenceTypeAssetList.allocationSize(input.lists)
            + FfiConverterSequenceTypeNFTData.allocationSize(input.collections)
        )
    }

    override fun write(input: BrireRiaSearchInput, buf: ByteBuffer) {
        FfiConverterTypeWallet.write(input.wallet, buf)
        FfiConverterString.write(input.query, buf)
        FfiConverterBoolean.write(input.isLoading, buf)
        FfiConverterUInt.write(input.recents, buf)
        // assetIds and pinnedAssetIds use the same converter, so swapping these two lines would
        // exchange the two lists without any decoding error.
        FfiConverterSequenceTypeAssetId.write(input.assetIds, buf)
        FfiConverterSequenceTypeAssetId.write(input.pinnedAssetIds, buf)
        FfiConverterSequenceTypePerpetualData.write(input.perpetuals, buf)
        FfiConverterSequenceTypeAssetList.write(input.lists, buf)
        FfiConverterSequenceTypeNFTData.write(input.collections, buf)
    }
}
