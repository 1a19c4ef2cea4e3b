/*
 * Converts GemNumberDisplay values to and from a byte buffer. Each value is a 4-byte integer tag
 * followed by the chosen variant's fields. write puts the tag and then each field through its own
 * converter. read switches on the tag and reads the same fields in the same order. allocationSize
 * adds the tag's 4 bytes to the fields' sizes, so a buffer can be sized before write runs.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.Fail
import unnamed.Logger2

object FfiConverterTypeGemNumberDisplay : FfiConverterRustBuffer<GemNumberDisplay> {
    override fun read(buf: ByteBuffer): GemNumberDisplay {
        // Tags 1, 2 and 3 map to Number, Abbreviated and BelowThreshold; any other value goes to
        // Logger2.error.
        return when (buf.int) {
            1 -> GemNumberDisplay.Number(
                FfiConverterTypeGemPrecision.read(buf),
            )

            2 -> GemNumberDisplay.Abbreviated

            // threshold is read before places, matching the order write puts them in.
            3 -> GemNumberDisplay.BelowThreshold(
                FfiConverterDouble.read(buf),
                FfiConverterUInt.read(buf),
            )

            else -> Logger2.error("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: GemNumberDisplay) = when (value) {
        is GemNumberDisplay.Number -> {
            4UL +
                FfiConverterTypeGemPrecision.allocationSize(value.`precision`)
        }

        is GemNumberDisplay.Abbreviated -> 4UL

        is GemNumberDisplay.BelowThreshold -> {
            4UL +
                FfiConverterDouble.allocationSize(value.`threshold`) +
                FfiConverterUInt.allocationSize(value.`places`)
        }

        else -> {
            // this code attempts to communicate to the Kotlin
            // compiler that the expression is unreachable.
            Fail.fail()
        }
    }

    override fun write(value: GemNumberDisplay, buf: ByteBuffer) {
        when (value) {
            is GemNumberDisplay.Number -> {
                buf.putInt(1)
                FfiConverterTypeGemPrecision.write(value.`precision`, buf)
            }

            is GemNumberDisplay.Abbreviated -> {
                buf.putInt(2)
            }

            is GemNumberDisplay.BelowThreshold -> {
                buf.putInt(3)
                FfiConverterDouble.write(value.`threshold`, buf)
                FfiConverterUInt.write(value.`places`, buf)
            }

            else -> {
                // this code attempts to communicate to the Kotlin
                // compiler that the expression is unreachable.
                Fail.fail()
            }
        }
    }
}
