/*
 * Reads and writes GemAssetDetailsState as two booleans, isViewOnly and showsBanners, followed by
 * an optional price alert toggle and an empty state; allocationSize totals those four parts.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAssetDetailsState: FfiConverterRustBuffer<GemAssetDetailsState> {
    override fun read(buf: ByteBuffer): GemAssetDetailsState {
        // Arguments are evaluated top to bottom, so each read starts where the previous one
        // stopped; write must emit the same four fields in this order.
        return GemAssetDetailsState(
            isViewOnly = FfiConverterBoolean.read(buf),
            showsBanners = FfiConverterBoolean.read(buf),
            priceAlert = FfiConverterOptionalTypeGemPriceAlertToggle.read(buf),
            emptyState = FfiConverterTypeGemEmptyState.read(buf),
        )
    }

    override fun allocationSize(value: GemAssetDetailsState) = (
            FfiConverterBoolean.allocationSize(value.isViewOnly) +
            FfiConverterBoolean.allocationSize(value.showsBanners) +
            FfiConverterOptionalTypeGemPriceAlertToggle.allocationSize(value.priceAlert) +
            FfiConverterTypeGemEmptyState.allocationSize(value.emptyState)
    )

    override fun write(value: GemAssetDetailsState, buf: ByteBuffer) {
            FfiConverterBoolean.write(value.isViewOnly, buf)
            FfiConverterBoolean.write(value.showsBanners, buf)
            FfiConverterOptionalTypeGemPriceAlertToggle.write(value.priceAlert, buf)
            FfiConverterTypeGemEmptyState.write(value.emptyState, buf)
    }
}
