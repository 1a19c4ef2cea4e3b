/*
 * Converts ReferralAllowance as two ReferralQuota records back to back, daily then weekly, with
 * allocationSize adding their sizes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeReferralAllowance: FfiConverterRustBuffer<ReferralAllowance> {
    override fun read(buf: ByteBuffer): ReferralAllowance {
        // Both fields share one converter, so only position tells them apart: the first quota read
        // becomes daily and the second weekly.
        return ReferralAllowance(
            FfiConverterTypeReferralQuota.read(buf),
            FfiConverterTypeReferralQuota.read(buf),
        )
    }

    override fun allocationSize(value: ReferralAllowance) = (
            FfiConverterTypeReferralQuota.allocationSize(value.daily) +
            FfiConverterTypeReferralQuota.allocationSize(value.weekly)
    )

    override fun write(value: ReferralAllowance, buf: ByteBuffer) {
            FfiConverterTypeReferralQuota.write(value.daily, buf)
            FfiConverterTypeReferralQuota.write(value.weekly, buf)
    }
}
