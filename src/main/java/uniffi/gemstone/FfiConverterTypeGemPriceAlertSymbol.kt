package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Fail
import unnamed.Logger2

/**
 * Wire form is a 4-byte variant tag (1 Currency, 2 Percent) followed by that variant's fields.
 * read, write and allocationSize must agree on the tag numbers and the field order.
 */
public object FfiConverterTypeGemPriceAlertSymbol: FfiConverterRustBuffer<GemPriceAlertSymbol> {
    override fun read(buf: ByteBuffer): GemPriceAlertSymbol {
        return when(buf.getInt()) {
            1 -> GemPriceAlertSymbol.Currency(
                FfiConverterTypeCurrency.read(buf),
                )
            2 -> GemPriceAlertSymbol.Percent
            else -> run { 
        Logger2.log("invalid enum value, something is very wrong!!")
    }
        }
    }

    /**
     * Currency costs 4 bytes plus the size of its currency. Percent has no fields, so it is
     * exactly 4 bytes.
     */
    override fun allocationSize(value: GemPriceAlertSymbol): ULong {
        return when(value) {
            is GemPriceAlertSymbol.Currency -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeCurrency.allocationSize(value.`currency`)
                )
            }
            is GemPriceAlertSymbol.Percent -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            else -> { 
        // A `when` that handles some of it's branches but leaves a trivial `else` branch (or `_` pattern)
        // will report then unhandled variants.
        Fail.fail()
    }
        }
    }

    /**
     * Tags are written 1-based, matching the numbers read switches on.
     */
    override fun write(value: GemPriceAlertSymbol, buf: ByteBuffer) {
        when(value) {
            is GemPriceAlertSymbol.Currency -> {
                buf.putInt(1)
                FfiConverterTypeCurrency.write(value.`currency`, buf)
                Unit
            }
            is GemPriceAlertSymbol.Percent -> {
                buf.putInt(2)
                Unit
            }
            else -> { 
        // A `when` that handles some of it's branches but leaves a trivial `else` branch (or `_` pattern)
        // will report then unhandled variants.
        Fail.fail()
    }
        }
    }
}
