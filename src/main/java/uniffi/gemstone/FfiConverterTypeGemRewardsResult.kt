/*
 * Serializes GemRewardsResult as the wallet id, the load state, then the optional rewards, in the
 * same order across read, allocationSize and write.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemRewardsResult: FfiConverterRustBuffer<GemRewardsResult> {
    override fun read(buf: ByteBuffer): GemRewardsResult {
        return GemRewardsResult(
            FfiConverterString.read(buf),
            FfiConverterTypeGemLoadState.read(buf),
            FfiConverterOptionalTypeRewards.read(buf),
        )
    }

    /**
     * Each part adds its own encoded size; the optional rewards converter is asked for a size
     * whether or not rewards is present.
     */
    override fun allocationSize(value: GemRewardsResult) = (
            FfiConverterString.allocationSize(value.walletId)
            + FfiConverterTypeGemLoadState.allocationSize(value.state)
            + FfiConverterOptionalTypeRewards.allocationSize(value.rewards)
    )

    override fun write(value: GemRewardsResult, buf: ByteBuffer) {
            FfiConverterString.write(value.walletId, buf)
            FfiConverterTypeGemLoadState.write(value.state, buf)
            FfiConverterOptionalTypeRewards.write(value.rewards, buf)
    }
}
