/*
 * Converts a Perpetual to and from a UniFFI buffer as thirteen fields in a fixed order. The four
 * strings and the provider come first, then five Doubles, a UByte for maxLeverage, and two
 * Booleans. read builds the value field by field from the buffer's current position,
 * allocationSize adds up the per-field sizes, and write emits the fields in the same order. If any
 * two of these methods disagree on order or on the set of fields, every later field is shifted on
 * the other side.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypePerpetual: FfiConverterRustBuffer<Perpetual> {
    override fun read(buf: ByteBuffer): Perpetual {
        return Perpetual(
            id = FfiConverterString.read(buf),
            name = FfiConverterString.read(buf),
            provider = FfiConverterTypePerpetualProvider.read(buf),
            assetId = FfiConverterString.read(buf),
            identifier = FfiConverterString.read(buf),
            price = FfiConverterDouble.read(buf),
            pricePercentChange24h = FfiConverterDouble.read(buf),
            openInterest = FfiConverterDouble.read(buf),
            volume24h = FfiConverterDouble.read(buf),
            funding = FfiConverterDouble.read(buf),
            maxLeverage = FfiConverterUByte.read(buf),
            isIsolatedOnly = FfiConverterBoolean.read(buf),
            isEnabled = FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The result is the sum of all thirteen field sizes. The four strings vary in length, so the
     * total depends on the value rather than being a constant.
     */
    override fun allocationSize(value: Perpetual) = (
            FfiConverterString.allocationSize(value.id) +
                    FfiConverterString.allocationSize(value.name) +
                    FfiConverterTypePerpetualProvider.allocationSize(value.provider) +
                    FfiConverterString.allocationSize(value.assetId) +
                    FfiConverterString.allocationSize(value.identifier) +
                    FfiConverterDouble.allocationSize(value.price) +
                    FfiConverterDouble.allocationSize(value.pricePercentChange24h) +
                    FfiConverterDouble.allocationSize(value.openInterest) +
                    FfiConverterDouble.allocationSize(value.volume24h) +
                    FfiConverterDouble.allocationSize(value.funding) +
                    FfiConverterUByte.allocationSize(value.maxLeverage) +
                    FfiConverterBoolean.allocationSize(value.isIsolatedOnly) +
                    FfiConverterBoolean.allocationSize(value.isEnabled)
            )

    override fun write(value: Perpetual, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterTypePerpetualProvider.write(value.provider, buf)
        FfiConverterString.write(value.assetId, buf)
        FfiConverterString.write(value.identifier, buf)
        // The five Doubles share one converter, so swapping two of these lines would not raise an
        // error on decode; it would silently exchange the values, for example price and funding.
        FfiConverterDouble.write(value.price, buf)
        FfiConverterDouble.write(value.pricePercentChange24h, buf)
        FfiConverterDouble.write(value.openInterest, buf)
        FfiConverterDouble.write(value.volume24h, buf)
        FfiConverterDouble.write(value.funding, buf)
        // maxLeverage goes through the UByte converter, so only 0 to 255 can be carried.
        FfiConverterUByte.write(value.maxLeverage, buf)
        FfiConverterBoolean.write(value.isIsolatedOnly, buf)
        FfiConverterBoolean.write(value.isEnabled, buf)
    }
}
