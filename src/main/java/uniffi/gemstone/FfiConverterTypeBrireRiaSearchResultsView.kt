/*
 * Converts BrireRiaSearchResultsView to and from a byte buffer. It holds a search state, lists of
 * pinned and unpinned asset ids, and a list of perpetual market items. The nested state is encoded
 * through FfiConverterTypeBrireRiaSearchState.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeBrireRiaSearchResultsView: FfiConverterRustBuffer<BrireRiaSearchResultsView> {
    override fun read(buf: ByteBuffer): BrireRiaSearchResultsView {
        return BrireRiaSearchResultsView(
            state = FfiConverterTypeBrireRiaSearchState.read(buf),
            pinnedAssetIds = FfiConverterSequenceTypeAssetId.read(buf),
            assetIds = FfiConverterSequenceTypeAssetId.read(buf),
            perpetuals = FfiConverterSequenceTypeGemPerpetualMarketItem.read(buf),
        )
    }

    override fun allocationSize(view: BrireRiaSearchResultsView): ULong {
        return (
            FfiConverterTypeBrireRiaSearchState.allocationSize(view.state)
            + FfiConverterSequenceTypeAssetId.allocationSize(view.pinnedAssetIds)
            + FfiConverterSequenceTypeAssetId.allocationSize(view.assetIds)
            + FfiConverterSequenceTypeGemPerpetualMarketItem.allocationSize(view.perpetuals)
        )
    }

    override fun write(view: BrireRiaSearchResultsView, buf: ByteBuffer) {
        FfiConverterTypeBrireRiaSearchState.write(view.state, buf)
        // pinnedAssetIds is written before assetIds, and read follows the same order. Both lists
        // share one converter, so the order is the only thing that keeps them apart.
        FfiConverterSequenceTypeAssetId.write(view.pinnedAssetIds, buf)
        FfiConverterSequenceTypeAssetId.write(view.assetIds, buf)
        FfiConverterSequenceTypeGemPerpetualMarketItem.write(view.perpetuals, buf)
    }
}
