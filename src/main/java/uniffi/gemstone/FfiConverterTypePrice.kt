/*
 * Serializes Price records to and from a byte buffer field by field. Read and write walk one fixed
 * order: price, 24h change percentage, update time, then provider. allocationSize sums each
 * field's size so a buffer can be sized before write fills it, and reader and writer must keep the
 * same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypePrice: FfiConverterRustBuffer<Price>{
    override fun read(buf: ByteBuffer): Price {
        return Price(
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterTypeDateTimeUtc.read(buf),
            FfiConverterTypePriceProvider.read(buf),
        )
    }

    override fun allocationSize(value: Price): ULong {
        return 0UL + FfiConverterDouble.allocationSize(value.`price`) + FfiConverterDouble.allocationSize(value.`priceChangePercentage24h`) + FfiConverterTypeDateTimeUtc.allocationSize(value.`updatedAt`) + FfiConverterTypePriceProvider.allocationSize(value.`provider`)
    }

    override fun write(value: Price, buf: ByteBuffer) {
        FfiConverterDouble.write(value.`price`, buf)
        FfiConverterDouble.write(value.`priceChangePercentage24h`, buf)
        FfiConverterTypeDateTimeUtc.write(value.`updatedAt`, buf)
        FfiConverterTypePriceProvider.write(value.`provider`, buf)
    }
}
