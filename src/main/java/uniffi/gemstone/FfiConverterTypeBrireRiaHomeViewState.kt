/*
 * Serializes the home view state for the FFI: a wallet row, a value header, two flags, an optional
 * banner and two asset id lists. read, allocationSize and write walk the fields in one fixed
 * order, and that order alone ties each run of buffer bytes to a field.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaHomeViewState: FfiConverterRustBuffer<BrireRiaHomeViewState> {
    override fun read(buf: ByteBuffer): BrireRiaHomeViewState {
        // The two booleans and the two asset id lists each share a type, so swapping either pair
        // here would compile yet exchange showCollections with showsPerpetuals, or pinnedAssetIds
        // with assetIds.
        return BrireRiaHomeViewState(
            FfiConverterTypeBrireRiaRow.read(buf),
            FfiConverterTypeGemValueHeader.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeGemBannerRow.read(buf),
            FfiConverterSequenceTypeAssetId.read(buf),
            FfiConverterSequenceTypeAssetId.read(buf),
        )
    }

    /**
     * Each list is sized by its sequence converter, so the total grows with the number of asset
     * ids.
     */
    override fun allocationSize(value: BrireRiaHomeViewState): ULong {
        return (
            FfiConverterTypeBrireRiaRow.allocationSize(value.walletRow) +
            FfiConverterTypeGemValueHeader.allocationSize(value.header) +
            FfiConverterBoolean.allocationSize(value.showCollections) +
            FfiConverterBoolean.allocationSize(value.showsPerpetuals) +
            FfiConverterOptionalTypeGemBannerRow.allocationSize(value.banner) +
            FfiConverterSequenceTypeAssetId.allocationSize(value.pinnedAssetIds) +
            FfiConverterSequenceTypeAssetId.allocationSize(value.assetIds)
        )
    }

    @Suppress("TooGenericExceptionThrown")
    override fun write(value: BrireRiaHomeViewState, buf: ByteBuffer) {
            FfiConverterTypeBrireRiaRow.write(value.walletRow, buf)
            FfiConverterTypeGemValueHeader.write(value.header, buf)
            FfiConverterBoolean.write(value.showCollections, buf)
            FfiConverterBoolean.write(value.showsPerpetuals, buf)
            FfiConverterOptionalTypeGemBannerRow.write(value.banner, buf)
            // Pinned ids are written before the full list, matching the order in which read takes
            // them.
            FfiConverterSequenceTypeAssetId.write(value.pinnedAssetIds, buf)
            FfiConverterSequenceTypeAssetId.write(value.assetIds, buf)
    }
}
