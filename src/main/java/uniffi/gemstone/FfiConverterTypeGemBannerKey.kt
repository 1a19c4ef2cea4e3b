/*
 * Serializes GemBannerKey as an optional wallet id, an optional asset id and a banner event, in
 * that order, handing each field to its own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemBannerKey: FfiConverterRustBuffer<GemBannerKey> {
    override fun read(buf: ByteBuffer): GemBannerKey {
        // Fields are passed by position, so this order must match both write's order and the
        // constructor's parameter order.
        return GemBannerKey(
            FfiConverterOptionalTypeWalletId.read(buf),
            FfiConverterOptionalTypeAssetId.read(buf),
            FfiConverterTypeBannerEvent.read(buf),
        )
    }

    override fun allocationSize(value: GemBannerKey): ULong {
        return FfiConverterOptionalTypeWalletId.allocationSize(value.walletId) +
            FfiConverterOptionalTypeAssetId.allocationSize(value.assetId) +
            FfiConverterTypeBannerEvent.allocationSize(value.event)
    }

    override fun write(value: GemBannerKey, buf: ByteBuffer) {
            FfiConverterOptionalTypeWalletId.write(value.walletId, buf)
            FfiConverterOptionalTypeAssetId.write(value.assetId, buf)
            FfiConverterTypeBannerEvent.write(value.event, buf)
    }
}
