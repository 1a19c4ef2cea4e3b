/*
 * Serializes an asset fiat value into a UniFFI RustBuffer and back: write emits the asset id
 * string, then the amount, price and 24-hour change doubles, and read must consume them in that
 * same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeAssetFiatValue: FfiConverterRustBuffer<AssetFiatValue> {
    override fun read(buf: ByteBuffer): AssetFiatValue {
        return AssetFiatValue(
            FfiConverterString.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
        )
    }

    /**
     * The three doubles add a fixed 24 bytes, so only the id string's share grows with its length.
     */
    override fun allocationSize(value: AssetFiatValue) = (
            FfiConverterString.allocationSize(value.assetId) +
            FfiConverterDouble.allocationSize(value.amount) +
            FfiConverterDouble.allocationSize(value.price) +
            FfiConverterDouble.allocationSize(value.priceChangePercentage24h)
    )

    override fun write(value: AssetFiatValue, buf: ByteBuffer) {
        FfiConverterString.write(value.assetId, buf)
        FfiConverterDouble.write(value.amount, buf)
        FfiConverterDouble.write(value.price, buf)
        FfiConverterDouble.write(value.priceChangePercentage24h, buf)
    }
}
