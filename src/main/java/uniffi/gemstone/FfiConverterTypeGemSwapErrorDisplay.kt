/*
 * Converts GemSwapErrorDisplay values to and from a byte buffer as a 4-byte variant tag, numbered
 * 1 to 5, followed by that variant's fields. read, allocationSize and write must agree on the tag
 * numbers and field order, since the reader relies on them alone. Only MinimumAmount carries a
 * field, which is handled by FfiConverterTypeGemFormattedNumber.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypeGemSwapErrorDisplay : FfiConverterRustBuffer<GemSwapErrorDisplay> {
    override fun read(buf: ByteBuffer): GemSwapErrorDisplay {
        // The tag is consumed first, so the buffer position must sit at the start of an encoded
        // value; any tag outside 1 to 5 reaches error(), which throws IllegalStateException.
        return when(buf.getInt()) {
            1 -> GemSwapErrorDisplay.NotSupportedAsset
            2 -> GemSwapErrorDisplay.NoQuote
            3 -> GemSwapErrorDisplay.Offline
            4 -> GemSwapErrorDisplay.MinimumAmount(
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            5 -> GemSwapErrorDisplay.AmountTooSmall
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each plain variant needs only the 4-byte tag, while MinimumAmount needs 4 plus whatever the
     * formatted-number converter reports for its minimum.
     */
    override fun allocationSize(value: GemSwapErrorDisplay): ULong {
        return when(value) {
            is GemSwapErrorDisplay.NotSupportedAsset -> (
                4UL
            )
            is GemSwapErrorDisplay.NoQuote -> (
                4UL
            )
            is GemSwapErrorDisplay.Offline -> (
                4UL
            )
            is GemSwapErrorDisplay.MinimumAmount -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                    FfiConverterTypeGemFormattedNumber.allocationSize(value.minimum)
                )
            )
            is GemSwapErrorDisplay.AmountTooSmall -> (
                4UL
            )
        }
    }

    override fun write(value: GemSwapErrorDisplay, buf: ByteBuffer) {
        when(value) {
            is GemSwapErrorDisplay.NotSupportedAsset -> {
                buf.putInt(1)
                Unit
            }
            is GemSwapErrorDisplay.NoQuote -> {
                buf.putInt(2)
                Unit
            }
            is GemSwapErrorDisplay.Offline -> {
                buf.putInt(3)
                Unit
            }
            is GemSwapErrorDisplay.MinimumAmount -> {
                // The number is written right after tag 4, matching the order in which read pulls
                // it back.
                buf.putInt(4)
                FfiConverterTypeGemFormattedNumber.write(value.minimum, buf)
                Unit
            }
            is GemSwapErrorDisplay.AmountTooSmall -> {
                buf.putInt(5)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
