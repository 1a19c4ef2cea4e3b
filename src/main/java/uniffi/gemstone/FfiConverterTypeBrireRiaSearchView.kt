/*
 * Serializes a BrireRiaSearchView to and from a ByteBuffer as eleven fields in a fixed order:
 * state, pinned and regular asset id lists, a more-assets flag, pinned and regular perpetual
 * lists, a more-perpetuals flag, list rows, NFT entries, a more-NFTs flag and the empty state.
 * read, allocationSize and write each hand every field to that field's own converter. This code
 * writes nothing between fields, so all three must use the same order, or every later field is
 * misread.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaSearchView: FfiConverterRustBuffer<BrireRiaSearchView> {
    override fun read(buf: ByteBuffer): BrireRiaSearchView {
        // Arguments are positional, so these reads must follow the constructor's parameter order
        // as well as write's order. Each pinned and regular pair shares a converter, so swapping a
        // pair would still compile.
        return BrireRiaSearchView(
            FfiConverterTypeBrireRiaSearchState.read(buf),
            FfiConverterSequenceTypeAssetId.read(buf),
            FfiConverterSequenceTypeAssetId.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterSequenceTypeGemPerpetualMarketItem.read(buf),
            FfiConverterSequenceTypeGemPerpetualMarketItem.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterSequenceTypeGemSearchListRow.read(buf),
            FfiConverterSequenceTypeGemNftEntry.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeGemEmptyState.read(buf),
        )
    }

    /**
     * The byte count is the plain sum of the eleven field sizes, because write adds no header or
     * padding of its own.
     */
    override fun allocationSize(value: BrireRiaSearchView) = (
            FfiConverterTypeBrireRiaSearchState.allocationSize(value.`state`) +
            FfiConverterSequenceTypeAssetId.allocationSize(value.`pinnedAssetIds`) +
            FfiConverterSequenceTypeAssetId.allocationSize(value.`assetIds`) +
            FfiConverterBoolean.allocationSize(value.`hasMoreAssets`) +
            FfiConverterSequenceTypeGemPerpetualMarketItem.allocationSize(value.`pinnedPerpetuals`) +
            FfiConverterSequenceTypeGemPerpetualMarketItem.allocationSize(value.`perpetuals`) +
            FfiConverterBoolean.allocationSize(value.`hasMorePerpetuals`) +
            FfiConverterSequenceTypeGemSearchListRow.allocationSize(value.`lists`) +
            FfiConverterSequenceTypeGemNftEntry.allocationSize(value.`nfts`) +
            FfiConverterBoolean.allocationSize(value.`hasMoreNfts`) +
            FfiConverterTypeGemEmptyState.allocationSize(value.`emptyState`)
    )

    /**
     * Booleans sit right after the list they qualify, and read expects them in these same slots.
     */
    override fun write(value: BrireRiaSearchView, buf: ByteBuffer) {
        FfiConverterTypeBrireRiaSearchState.write(value.`state`, buf)
        FfiConverterSequenceTypeAssetId.write(value.`pinnedAssetIds`, buf)
        FfiConverterSequenceTypeAssetId.write(value.`assetIds`, buf)
        FfiConverterBoolean.write(value.`hasMoreAssets`, buf)
        FfiConverterSequenceTypeGemPerpetualMarketItem.write(value.`pinnedPerpetuals`, buf)
        FfiConverterSequenceTypeGemPerpetualMarketItem.write(value.`perpetuals`, buf)
        FfiConverterBoolean.write(value.`hasMorePerpetuals`, buf)
        FfiConverterSequenceTypeGemSearchListRow.write(value.`lists`, buf)
        FfiConverterSequenceTypeGemNftEntry.write(value.`nfts`, buf)
        FfiConverterBoolean.write(value.`hasMoreNfts`, buf)
        FfiConverterTypeGemEmptyState.write(value.`emptyState`, buf)
    }
}
