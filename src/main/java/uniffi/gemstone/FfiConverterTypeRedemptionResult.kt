/*
 * Converts RedemptionResult, a wrapper around one RewardRedemption, by passing each call straight
 * to the RewardRedemption converter, so its encoding adds no bytes of its own.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeRedemptionResult: FfiConverterRustBuffer<RedemptionResult> {
    override fun read(buf: ByteBuffer): RedemptionResult {
        return RedemptionResult(
            FfiConverterTypeRewardRedemption.read(buf),
        )
    }

    override fun allocationSize(value: RedemptionResult) = (
            FfiConverterTypeRewardRedemption.allocationSize(value.redemption)
    )

    override fun write(value: RedemptionResult, buf: ByteBuffer) {
            FfiConverterTypeRewardRedemption.write(value.redemption, buf)
    }
}
