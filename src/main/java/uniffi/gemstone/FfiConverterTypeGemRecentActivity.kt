/*
 * Encodes a GemRecentActivity as activity type, asset id string and optional target asset id, and
 * decodes it in that same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemRecentActivity: FfiConverterRustBuffer<GemRecentActivity> {
    override fun read(buf: ByteBuffer): GemRecentActivity {
        // The arguments follow the constructor's positional order, which must match the order
        // write uses below.
        return GemRecentActivity(
            FfiConverterTypeRecentActivityType.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeAssetId.read(buf),
        )
    }

    /**
     * The sum of the three field sizes, with no header added.
     */
    override fun allocationSize(value: GemRecentActivity) = (
            FfiConverterTypeRecentActivityType.allocationSize(value.activityType)
                + FfiConverterString.allocationSize(value.assetId)
                + FfiConverterOptionalTypeAssetId.allocationSize(value.toAssetId)
            )

    override fun write(value: GemRecentActivity, buf: ByteBuffer) {
            FfiConverterTypeRecentActivityType.write(value.activityType, buf)
            FfiConverterString.write(value.assetId, buf)
            FfiConverterOptionalTypeAssetId.write(value.toAssetId, buf)
    }
}
