/*
 * Converts RewardRedemption by chaining five field converters: id, option, status, optional
 * transactionId and createdAt. read, allocationSize and write each walk this order, so any change
 * must be made in all three.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeRewardRedemption: FfiConverterRustBuffer<RewardRedemption> {
    /**
     * Fields are read by position into the constructor, so the argument order here is the wire
     * layout.
     */
    override fun read(buf: ByteBuffer): RewardRedemption {
        return RewardRedemption(
            FfiConverterInt.read(buf),
            FfiConverterTypeRewardRedemptionOption.read(buf),
            FfiConverterTypeRedemptionStatus.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeDateTimeUtc.read(buf),
        )
    }

    /**
     * option holds a String, so the total varies from one value to the next.
     */
    override fun allocationSize(value: RewardRedemption) = (
            FfiConverterInt.allocationSize(value.id) +
            FfiConverterTypeRewardRedemptionOption.allocationSize(value.option) +
            FfiConverterTypeRedemptionStatus.allocationSize(value.status) +
            FfiConverterOptionalString.allocationSize(value.transactionId) +
            FfiConverterTypeDateTimeUtc.allocationSize(value.createdAt)
    )

    override fun write(value: RewardRedemption, buf: ByteBuffer) {
            FfiConverterInt.write(value.id, buf)
            FfiConverterTypeRewardRedemptionOption.write(value.option, buf)
            FfiConverterTypeRedemptionStatus.write(value.status, buf)
            FfiConverterOptionalString.write(value.transactionId, buf)
            FfiConverterTypeDateTimeUtc.write(value.createdAt, buf)
    }
}
