/*
 * Encodes GemAutoclosePrices as an optional entry price followed by a required market double.
 * entry may be null while market always holds a value, and read and write keep this two-field
 * order, so allocationSize is just the sum of the two parts.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 *
 * @suppress
 * */
public object FfiConverterTypeGemAutoclosePrices : FfiConverterRustBuffer<GemAutoclosePrices> {
    override fun read(buf: ByteBuffer): GemAutoclosePrices {
        return GemAutoclosePrices(
            FfiConverterOptionalDouble.read(buf),
            FfiConverterDouble.read(buf),
        )
    }

    override fun allocationSize(value: GemAutoclosePrices) = (
            FfiConverterOptionalDouble.allocationSize(value.entry) +
                    FfiConverterDouble.allocationSize(value.market)
            )

    override fun write(value: GemAutoclosePrices, buf: ByteBuffer) {
        FfiConverterOptionalDouble.write(value.entry, buf)
        FfiConverterDouble.write(value.market, buf)
    }
}
