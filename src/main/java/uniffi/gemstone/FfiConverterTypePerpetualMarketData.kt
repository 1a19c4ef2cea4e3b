/*
 * Converts a market data record to and from a ByteBuffer. The record is a coin string followed by
 * five doubles: price, 24h percent change, open interest, 24h volume and funding. allocationSize
 * sums the field sizes so the buffer can be sized before write fills it, in the same order that
 * read consumes it.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypePerpetualMarketData : FfiConverterRustBuffer<PerpetualMarketData> {
    override fun read(buf: ByteBuffer): PerpetualMarketData {
        // The five doubles are unnamed here, so only their position maps them to the fields that
        // write emits.
        return PerpetualMarketData(
            FfiConverterString.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
        )
    }

    override fun allocationSize(value: PerpetualMarketData) = (
            FfiConverterString.allocationSize(value.coin)
                    + FfiConverterDouble.allocationSize(value.price)
                    + FfiConverterDouble.allocationSize(value.pricePercentChange24h)
                    + FfiConverterDouble.allocationSize(value.openInterest)
                    + FfiConverterDouble.allocationSize(value.volume24h)
                    + FfiConverterDouble.allocationSize(value.funding)
            )

    override fun write(value: PerpetualMarketData, buf: ByteBuffer) {
        FfiConverterString.write(value.coin, buf)
        FfiConverterDouble.write(value.price, buf)
        FfiConverterDouble.write(value.pricePercentChange24h, buf)
        FfiConverterDouble.write(value.openInterest, buf)
        FfiConverterDouble.write(value.volume24h, buf)
        FfiConverterDouble.write(value.funding, buf)
    }
}
