/*
 * Serializes GemPerpetualSubscription variants into a byte buffer as a 4-byte tag plus string
 * payloads, and reads them back. Tags are 1 for Candle, 2 for MarketData and 3 for MarketPrices.
 * read, write and allocationSize must agree on both the tags and the field order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPerpetualSubscription: FfiConverterRustBuffer<GemPerpetualSubscription> {
    override fun read(buf: ByteBuffer): GemPerpetualSubscription {
        return when(buf.getInt()) {
            // Candle reads symbol then interval, the same order write uses; both are strings, so a
            // swap would not fail but would mix up the two fields.
            1 -> GemPerpetualSubscription.Candle(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            2 -> GemPerpetualSubscription.MarketData(
                FfiConverterString.read(buf),
            )
            // MarketPrices carries no payload, so only its 4-byte tag is read, written and
            // counted.
            3 -> GemPerpetualSubscription.MarketPrices
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: GemPerpetualSubscription): ULong = when(value) {
        is GemPerpetualSubscription.Candle -> (
            4UL
            + FfiConverterString.allocationSize(value.symbol)
            + FfiConverterString.allocationSize(value.interval)
        )
        is GemPerpetualSubscription.MarketData -> (
            4UL
            + FfiConverterString.allocationSize(value.symbol)
        )
        is GemPerpetualSubscription.MarketPrices -> 4UL
    }

    override fun write(value: GemPerpetualSubscription, buf: ByteBuffer) {
        when(value) {
            is GemPerpetualSubscription.Candle -> {
                buf.putInt(1)
                FfiConverterString.write(value.symbol, buf)
                FfiConverterString.write(value.interval, buf)
                Unit
            }
            is GemPerpetualSubscription.MarketData -> {
                buf.putInt(2)
                FfiConverterString.write(value.symbol, buf)
                Unit
            }
            is GemPerpetualSubscription.MarketPrices -> {
                buf.putInt(3)
                Unit
            }
        }
    }
}
