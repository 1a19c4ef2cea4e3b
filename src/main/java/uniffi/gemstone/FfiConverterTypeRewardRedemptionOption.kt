/*
 * Converts RewardRedemptionOption through six field converters, in the order id, redemptionType,
 * points, optional asset, value as GemBigUint, and optional remaining. read passes the decoded
 * parts by position to the constructor, allocationSize adds their sizes and write emits them in
 * the same sequence.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeRewardRedemptionOption: FfiConverterRustBuffer<RewardRedemptionOption> {
    override fun read(buf: ByteBuffer): RewardRedemptionOption {
        // Argument order here is the wire order, so reordering fields without changing write to
        // match breaks decoding.
        return RewardRedemptionOption(
            FfiConverterString.read(buf),
            FfiConverterTypeRewardRedemptionType.read(buf),
            FfiConverterInt.read(buf),
            FfiConverterOptionalTypeAsset.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterOptionalInt.read(buf),
        )
    }

    override fun allocationSize(value: RewardRedemptionOption) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterTypeRewardRedemptionType.allocationSize(value.redemptionType) +
            FfiConverterInt.allocationSize(value.points) +
            FfiConverterOptionalTypeAsset.allocationSize(value.asset) +
            FfiConverterTypeGemBigUint.allocationSize(value.value) +
            FfiConverterOptionalInt.allocationSize(value.remaining)
    )

    override fun write(value: RewardRedemptionOption, buf: ByteBuffer) {
            FfiConverterString.write(value.id, buf)
            FfiConverterTypeRewardRedemptionType.write(value.redemptionType, buf)
            FfiConverterInt.write(value.points, buf)
            // asset and remaining go through optional converters, so their size can differ from
            // one value to the next.
            FfiConverterOptionalTypeAsset.write(value.asset, buf)
            FfiConverterTypeGemBigUint.write(value.value, buf)
            FfiConverterOptionalInt.write(value.remaining, buf)
    }
}
