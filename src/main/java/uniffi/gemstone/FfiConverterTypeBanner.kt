/*
 * Converts a Banner as an optional wallet id, an optional asset, then enum tags for its event and
 * state, passing each field to its own converter. The read, allocationSize and write methods share
 * this order, so decoded bytes line up with those written.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBanner: FfiConverterRustBuffer<Banner> {
    override fun read(buf: ByteBuffer): Banner {
        // The optional fields come first and the two enum tags follow, in the same order write
        // uses.
        return Banner(
            FfiConverterOptionalTypeWalletId.read(buf),
            FfiConverterOptionalTypeAsset.read(buf),
            FfiConverterTypeBannerEvent.read(buf),
            FfiConverterTypeBannerState.read(buf),
        )
    }

    override fun allocationSize(value: Banner): ULong {
        return FfiConverterOptionalTypeWalletId.allocationSize(value.walletId) +
            FfiConverterOptionalTypeAsset.allocationSize(value.asset) +
            FfiConverterTypeBannerEvent.allocationSize(value.event) +
            FfiConverterTypeBannerState.allocationSize(value.state)
    }

    /**
     * Event and state each take the four bytes their enum converters report, and read rejects an
     * out-of-range tag with a RuntimeException.
     */
    override fun write(value: Banner, buf: ByteBuffer) {
        FfiConverterOptionalTypeWalletId.write(value.walletId, buf)
        FfiConverterOptionalTypeAsset.write(value.asset, buf)
        FfiConverterTypeBannerEvent.write(value.event, buf)
        FfiConverterTypeBannerState.write(value.state, buf)
    }
}
