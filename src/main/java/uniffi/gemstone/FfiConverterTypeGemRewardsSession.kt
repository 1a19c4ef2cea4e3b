/*
 * Serializes GemRewardsSession as its five fields packed one after another in a ByteBuffer, each
 * handled by that field's converter. allocationSize gives the size that write will fill, and read
 * consumes the same layout.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemRewardsSession: FfiConverterRustBuffer<GemRewardsSession> {
    override fun read(buf: ByteBuffer): GemRewardsSession {
        // Arguments are positional, so this read order must match both the constructor's parameter
        // order and the order write uses: wallet, code, state, rewards, isRefreshing.
        return GemRewardsSession(
            FfiConverterOptionalTypeGemRewardsWallet.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeGemLoadState.read(buf),
            FfiConverterOptionalTypeRewards.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(`value`: GemRewardsSession): ULong = (
            FfiConverterOptionalTypeGemRewardsWallet.allocationSize(value.`wallet`)
            + FfiConverterOptionalString.allocationSize(value.`code`)
            + FfiConverterTypeGemLoadState.allocationSize(value.`state`)
            + FfiConverterOptionalTypeRewards.allocationSize(value.`rewards`)
            + FfiConverterBoolean.allocationSize(value.`isRefreshing`)
    )

    override fun write(`value`: GemRewardsSession, buf: ByteBuffer) {
        FfiConverterOptionalTypeGemRewardsWallet.write(value.`wallet`, buf)
        FfiConverterOptionalString.write(value.`code`, buf)
        FfiConverterTypeGemLoadState.write(value.`state`, buf)
        FfiConverterOptionalTypeRewards.write(value.`rewards`, buf)
        FfiConverterBoolean.write(value.`isRefreshing`, buf)
    }
}
