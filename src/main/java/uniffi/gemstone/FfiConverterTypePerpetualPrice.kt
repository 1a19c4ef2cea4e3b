/*
 * Serializes a PerpetualPrice as the coin string followed by two Doubles, the price and then the
 * 24-hour percent change. Because both numbers share a type, swapping them in one method but not
 * in the others would go undetected and exchange their values.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypePerpetualPrice: FfiConverterRustBuffer<PerpetualPrice> {
    override fun read(buf: ByteBuffer): PerpetualPrice {
        return PerpetualPrice(
            FfiConverterString.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
        )
    }

    override fun allocationSize(value: PerpetualPrice) = (
            FfiConverterString.allocationSize(value.`coin`)
                    + FfiConverterDouble.allocationSize(value.`price`)
                    + FfiConverterDouble.allocationSize(value.`pricePercentChange24h`)
            )

    override fun write(value: PerpetualPrice, buf: ByteBuffer) {
        FfiConverterString.write(value.`coin`, buf)
        FfiConverterDouble.write(value.`price`, buf)
        FfiConverterDouble.write(value.`pricePercentChange24h`, buf)
    }
}
