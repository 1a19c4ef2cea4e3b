/*
 * Converts GemNumberUnit values to and from a byte buffer. A 4-byte integer tag picks the variant,
 * and only Currency and Symbol follow it with a string, code or symbol. read, write and
 * allocationSize must keep the same tag numbering and field order, since a buffer put by write is
 * decoded by read with no other framing.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.Fail
import unnamed.Logger2

object FfiConverterTypeGemNumberUnit : FfiConverterRustBuffer<GemNumberUnit> {
    override fun read(buf: ByteBuffer): GemNumberUnit {
        // Tags 1 to 5 map to Currency, Symbol, Percent, Plain and Multiplier in that order; other
        // values go to Logger2.error.
        return when (buf.int) {
            1 -> GemNumberUnit.Currency(
                FfiConverterString.read(buf),
            )

            2 -> GemNumberUnit.Symbol(
                FfiConverterString.read(buf),
            )

            3 -> GemNumberUnit.Percent
            4 -> GemNumberUnit.Plain
            5 -> GemNumberUnit.Multiplier
            else -> Logger2.error("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Mirrors write byte for byte: Percent, Plain and Multiplier take only the 4-byte tag, while
     * the two string variants add the string's own size.
     */
    override fun allocationSize(value: GemNumberUnit) = when (value) {
        is GemNumberUnit.Currency -> {
            4UL +
                FfiConverterString.allocationSize(value.`code`)
        }

        is GemNumberUnit.Symbol -> {
            4UL +
                FfiConverterString.allocationSize(value.`symbol`)
        }

        is GemNumberUnit.Percent -> 4UL
        is GemNumberUnit.Plain -> 4UL
        is GemNumberUnit.Multiplier -> 4UL

        else -> {
            // this code attempts to communicate to the Kotlin
            // compiler that the expression is unreachable.
            Fail.fail()
        }
    }

    override fun write(value: GemNumberUnit, buf: ByteBuffer) {
        when (value) {
            is GemNumberUnit.Currency -> {
                buf.putInt(1)
                FfiConverterString.write(value.`code`, buf)
            }

            is GemNumberUnit.Symbol -> {
                buf.putInt(2)
                FfiConverterString.write(value.`symbol`, buf)
            }

            is GemNumberUnit.Percent -> {
                buf.putInt(3)
            }

            is GemNumberUnit.Plain -> {
                buf.putInt(4)
            }

            is GemNumberUnit.Multiplier -> {
                buf.putInt(5)
            }

            else -> {
                // this code attempts to communicate to the Kotlin
                // compiler that the expression is unreachable.
                Fail.fail()
            }
        }
    }
}
