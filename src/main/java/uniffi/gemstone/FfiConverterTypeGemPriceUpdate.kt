/*
 * Serializes a GemPriceUpdate as assetId, price, priceUsd, priceChangePercentage24h and updatedAt
 * in that fixed order with no separators, so read must consume the fields in the sequence write
 * produced them.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPriceUpdate: FfiConverterRustBuffer<GemPriceUpdate> {
    override fun read(buf: ByteBuffer): GemPriceUpdate {
        return GemPriceUpdate(
            FfiConverterString.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterTypeDateTimeUtc.read(buf),
        )
    }

    override fun allocationSize(value: GemPriceUpdate) = (
            FfiConverterString.allocationSize(value.`assetId`)
            + FfiConverterDouble.allocationSize(value.`price`)
            + FfiConverterDouble.allocationSize(value.`priceUsd`)
            + FfiConverterDouble.allocationSize(value.`priceChangePercentage24h`)
            + FfiConverterTypeDateTimeUtc.allocationSize(value.`updatedAt`)
    )

    override fun write(value: GemPriceUpdate, buf: ByteBuffer) {
            FfiConverterString.write(value.`assetId`, buf)
            // The three doubles sit side by side, so reordering them here or in read would still
            // decode but would mix up price, priceUsd and the 24h change.
            FfiConverterDouble.write(value.`price`, buf)
            FfiConverterDouble.write(value.`priceUsd`, buf)
            FfiConverterDouble.write(value.`priceChangePercentage24h`, buf)
            FfiConverterTypeDateTimeUtc.write(value.`updatedAt`, buf)
    }
}
