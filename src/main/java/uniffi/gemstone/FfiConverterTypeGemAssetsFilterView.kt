/*
 * Serializes GemAssetsFilterView across the RustBuffer boundary as six positional fields: selected
 * chains, a chains summary, three Boolean flags and the filter list. allocationSize sums the
 * per-field sizes so the buffer can be sized before write fills it, and read must consume the
 * fields in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAssetsFilterView: FfiConverterRustBuffer<GemAssetsFilterView> {
    override fun read(buf: ByteBuffer): GemAssetsFilterView {
        return GemAssetsFilterView(
            FfiConverterSequenceTypeChain.read(buf),
            FfiConverterTypeGemChainsFilterSummary.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterSequenceTypeGemAssetFilter.read(buf),
        )
    }

    /**
     * The total is the sum of each field's own converter size, so it stays correct only while it
     * lists the same fields as write.
     */
    override fun allocationSize(value: GemAssetsFilterView) = (
            FfiConverterSequenceTypeChain.allocationSize(value.selectedChains) +
            FfiConverterTypeGemChainsFilterSummary.allocationSize(value.chainsSummary) +
            FfiConverterBoolean.allocationSize(value.hasBalance) +
            FfiConverterBoolean.allocationSize(value.showsBalanceToggle) +
            FfiConverterBoolean.allocationSize(value.isFiltered) +
            FfiConverterSequenceTypeGemAssetFilter.allocationSize(value.filters)
    )

    /**
     * The three Boolean writes (hasBalance, showsBalanceToggle, isFiltered) are told apart only by
     * position. Changing their order here without changing read would swap their meanings on
     * decode.
     */
    override fun write(value: GemAssetsFilterView, buf: ByteBuffer) {
        FfiConverterSequenceTypeChain.write(value.selectedChains, buf)
        FfiConverterTypeGemChainsFilterSummary.write(value.chainsSummary, buf)
        FfiConverterBoolean.write(value.hasBalance, buf)
        FfiConverterBoolean.write(value.showsBalanceToggle, buf)
        FfiConverterBoolean.write(value.isFiltered, buf)
        FfiConverterSequenceTypeGemAssetFilter.write(value.filters, buf)
    }
}
