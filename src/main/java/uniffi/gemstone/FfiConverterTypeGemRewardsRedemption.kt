/*
 * Serializes GemRewardsRedemption as eight fields in a fixed order: id, asset id, icon, title,
 * redeem flag, points, value and confirmation. The three methods must keep this order in step,
 * because the encoding holds no field names and each read starts where the previous one stopped.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemRewardsRedemption: FfiConverterRustBuffer<GemRewardsRedemption> {
    override fun read(buf: ByteBuffer): GemRewardsRedemption {
        // Reads follow write's order: the first string is the one written from id and the second
        // from assetId, and likewise points comes before value for the two formatted numbers.
        // Swapping either pair still type-checks but mixes the fields up.
        return GemRewardsRedemption(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeGemAssetIcon.read(buf),
            FfiConverterTypeGemLocalizedText.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeGemFormattedNumber.read(buf),
            FfiConverterTypeGemFormattedNumber.read(buf),
            FfiConverterTypeGemLocalizedText.read(buf),
        )
    }

    /**
     * The sum of all eight field sizes, so write fills exactly this many bytes.
     */
    override fun allocationSize(value: GemRewardsRedemption) = (
            FfiConverterString.allocationSize(value.id)
            + FfiConverterString.allocationSize(value.assetId)
            + FfiConverterTypeGemAssetIcon.allocationSize(value.icon)
            + FfiConverterTypeGemLocalizedText.allocationSize(value.title)
            + FfiConverterBoolean.allocationSize(value.canRedeem)
            + FfiConverterTypeGemFormattedNumber.allocationSize(value.points)
            + FfiConverterTypeGemFormattedNumber.allocationSize(value.value)
            + FfiConverterTypeGemLocalizedText.allocationSize(value.confirmation)
    )

    override fun write(value: GemRewardsRedemption, buf: ByteBuffer) {
            FfiConverterString.write(value.id, buf)
            FfiConverterString.write(value.assetId, buf)
            FfiConverterTypeGemAssetIcon.write(value.icon, buf)
            FfiConverterTypeGemLocalizedText.write(value.title, buf)
            FfiConverterBoolean.write(value.canRedeem, buf)
            FfiConverterTypeGemFormattedNumber.write(value.points, buf)
            FfiConverterTypeGemFormattedNumber.write(value.value, buf)
            FfiConverterTypeGemLocalizedText.write(value.confirmation, buf)
    }
}
