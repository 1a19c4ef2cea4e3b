/*
 * Serializes an asset price as the asset id, the price and 24-hour change doubles, and an update
 * timestamp, in the same order in read, write and allocationSize.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeAssetPrice: FfiConverterRustBuffer<AssetPrice> {
    override fun read(buf: ByteBuffer): AssetPrice {
        return AssetPrice(
            FfiConverterString.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterTypeDateTimeUtc.read(buf),
        )
    }

    override fun allocationSize(value: AssetPrice) = (
            FfiConverterString.allocationSize(value.assetId) +
            FfiConverterDouble.allocationSize(value.price) +
            FfiConverterDouble.allocationSize(value.priceChangePercentage24h) +
            FfiConverterTypeDateTimeUtc.allocationSize(value.updatedAt)
    )

    override fun write(value: AssetPrice, buf: ByteBuffer) {
        FfiConverterString.write(value.assetId, buf)
        FfiConverterDouble.write(value.price, buf)
        FfiConverterDouble.write(value.priceChangePercentage24h, buf)
        // The timestamp goes last through the shared DateTimeUtc converter, so its byte form is
        // whatever that converter defines.
        FfiConverterTypeDateTimeUtc.write(value.updatedAt, buf)
    }
}
