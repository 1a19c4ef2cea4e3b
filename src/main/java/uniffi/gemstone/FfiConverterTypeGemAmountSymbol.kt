/*
 * Serializes GemAmountSymbol as a 4-byte tag followed by its payload: tag 1 is a Currency encoded
 * by the currency converter, and tag 2 is an Asset whose symbol is a string. read, allocationSize
 * and write agree on these tags, and read throws on any other tag.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAmountSymbol : FfiConverterRustBuffer<GemAmountSymbol> {
    override fun read(buf: ByteBuffer): GemAmountSymbol {
        return when (buf.getInt()) {
            1 -> GemAmountSymbol.Currency(
                FfiConverterTypeCurrency.read(buf),
            )
            2 -> GemAmountSymbol.Asset(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The size is the 4-byte tag plus the payload's own size, which matches exactly what write
     * emits.
     */
    override fun allocationSize(value: GemAmountSymbol) = when (value) {
            is GemAmountSymbol.Currency -> (
                4UL
                + FfiConverterTypeCurrency.allocationSize(value.`currency`)
            )
            is GemAmountSymbol.Asset -> (
                4UL
                + FfiConverterString.allocationSize(value.`symbol`)
            )
    }

    override fun write(value: GemAmountSymbol, buf: ByteBuffer) {
        when (value) {
            is GemAmountSymbol.Currency -> {
                buf.putInt(1)
                FfiConverterTypeCurrency.write(value.`currency`, buf)
                Unit
            }
            is GemAmountSymbol.Asset -> {
                buf.putInt(2)
                FfiConverterString.write(value.`symbol`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
