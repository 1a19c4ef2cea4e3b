/*
 * Serializes GemRewardsViewState into a ByteBuffer as five consecutive fields. A whole
 * GemRewardsState is embedded in the second slot through its own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemRewardsViewState: FfiConverterRustBuffer<GemRewardsViewState> {
    override fun read(buf: ByteBuffer): GemRewardsViewState {
        return GemRewardsViewState(
            FfiConverterTypeGemLoadState.read(buf),
            FfiConverterTypeGemRewardsState.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeGemRewardsWallet.read(buf),
            FfiConverterOptionalTypeGemIncomingCode.read(buf),
        )
    }

    /**
     * The rewards term calls GemRewardsState's allocationSize, so this total includes that nested
     * state's size, lists and all.
     */
    override fun allocationSize(`value`: GemRewardsViewState): ULong = (
            FfiConverterTypeGemLoadState.allocationSize(value.`state`)
            + FfiConverterTypeGemRewardsState.allocationSize(value.`rewards`)
            + FfiConverterBoolean.allocationSize(value.`isRefreshing`)
            + FfiConverterOptionalTypeGemRewardsWallet.allocationSize(value.`wallet`)
            + FfiConverterOptionalTypeGemIncomingCode.allocationSize(value.`incomingCode`)
    )

    override fun write(`value`: GemRewardsViewState, buf: ByteBuffer) {
        // The order state, rewards, isRefreshing, wallet, incomingCode must stay identical to
        // read's, since nothing in the bytes marks where a field begins.
        FfiConverterTypeGemLoadState.write(value.`state`, buf)
        FfiConverterTypeGemRewardsState.write(value.`rewards`, buf)
        FfiConverterBoolean.write(value.`isRefreshing`, buf)
        FfiConverterOptionalTypeGemRewardsWallet.write(value.`wallet`, buf)
        FfiConverterOptionalTypeGemIncomingCode.write(value.`incomingCode`, buf)
    }
}
