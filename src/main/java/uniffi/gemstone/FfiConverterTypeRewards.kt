/*
 * Serializes a Rewards record to and from a ByteBuffer by passing each of its twelve fields to
 * that field's own converter. read, allocationSize and write all visit the fields in one fixed
 * order, from code through useReferralCodeUntil. Because of that shared order, the bytes write
 * produces are the bytes read consumes. A caller can use allocationSize to size the buffer before
 * write fills it.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeRewards: FfiConverterRustBuffer<Rewards> {
    /**
     * Each converter consumes its field's bytes and moves the buffer position forward, so these
     * arguments must stay in this order, which must also match the Rewards constructor's parameter
     * order. Swapping two of the Int reads would still compile but would silently exchange
     * inviteRewardPoints, referralCount or points.
     */
    override fun read(buf: ByteBuffer): Rewards {
        return Rewards(
            FfiConverterOptionalString.read(buf),
            FfiConverterInt.read(buf),
            FfiConverterInt.read(buf),
            FfiConverterInt.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeRewardStatus.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterOptionalTypeDateTimeUtc.read(buf),
            FfiConverterSequenceTypeRewardRedemptionOption.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeReferralAllowance.read(buf),
            FfiConverterOptionalTypeDateTimeUtc.read(buf),
        )
    }

    /**
     * Adds up every field's encoded size; a field written in write but left out of this sum leaves
     * the buffer too small.
     */
    override fun allocationSize(value: Rewards): ULong {
        return FfiConverterOptionalString.allocationSize(value.code)
            .plus(FfiConverterInt.allocationSize(value.inviteRewardPoints))
            .plus(FfiConverterInt.allocationSize(value.referralCount))
            .plus(FfiConverterInt.allocationSize(value.points))
            .plus(FfiConverterOptionalString.allocationSize(value.usedReferralCode))
            .plus(FfiConverterTypeRewardStatus.allocationSize(value.status))
            .plus(FfiConverterLong.allocationSize(value.createdAt))
            .plus(FfiConverterOptionalTypeDateTimeUtc.allocationSize(value.verifyAfter))
            .plus(FfiConverterSequenceTypeRewardRedemptionOption.allocationSize(value.redemptionOptions))
            .plus(FfiConverterOptionalString.allocationSize(value.disableReason))
            .plus(FfiConverterTypeReferralAllowance.allocationSize(value.referralAllowance))
            .plus(FfiConverterOptionalTypeDateTimeUtc.allocationSize(value.useReferralCodeUntil))
    }

    /**
     * Field order here must mirror read exactly, including the two optional date fields.
     */
    override fun write(value: Rewards, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.code, buf)
        FfiConverterInt.write(value.inviteRewardPoints, buf)
        FfiConverterInt.write(value.referralCount, buf)
        FfiConverterInt.write(value.points, buf)
        FfiConverterOptionalString.write(value.usedReferralCode, buf)
        FfiConverterTypeRewardStatus.write(value.status, buf)
        FfiConverterLong.write(value.createdAt, buf)
        FfiConverterOptionalTypeDateTimeUtc.write(value.verifyAfter, buf)
        FfiConverterSequenceTypeRewardRedemptionOption.write(value.redemptionOptions, buf)
        FfiConverterOptionalString.write(value.disableReason, buf)
        FfiConverterTypeReferralAllowance.write(value.referralAllowance, buf)
        FfiConverterOptionalTypeDateTimeUtc.write(value.useReferralCodeUntil, buf)
    }
}
