/*
 * Converts GemAmountErrorDisplay values to and from the RustBuffer byte layout. Each value is a
 * 4-byte variant tag followed by that variant's fields in a fixed order. read, allocationSize and
 * write must agree on the tag numbers and the field order, because the bytes carry no other marker
 * of where a field ends. Nested fields are passed to their own converters, which read from or
 * write into the same buffer at its current position.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAmountErrorDisplay : FfiConverterRustBuffer<GemAmountErrorDisplay> {
    override fun read(buf: ByteBuffer): GemAmountErrorDisplay {
        // Tags run from 1 to 4 in the order of the branches below. Any other value means the bytes
        // do not match this layout, so decoding stops with an exception rather than building a
        // wrong variant.
        return when(buf.getInt()) {
            1 -> GemAmountErrorDisplay.None
            2 -> GemAmountErrorDisplay.InvalidAmount
            // minimum is read before topic, in the same order write uses. Swapping them on either
            // side would misread every byte that follows.
            3 -> GemAmountErrorDisplay.BelowMinimum(
                FfiConverterTypeGemFormattedNumber.read(buf),
                FfiConverterTypeGemInfoTopic.read(buf),
                )
            4 -> GemAmountErrorDisplay.InsufficientBalance(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The size is 4 bytes for the tag plus the encoded size of each field. For example, None and
     * InvalidAmount take exactly 4, while InsufficientBalance takes 4 plus its title string's
     * size.
     */
    override fun allocationSize(value: GemAmountErrorDisplay) = when(value) {
        is GemAmountErrorDisplay.None -> {
            4UL
        }
        is GemAmountErrorDisplay.InvalidAmount -> {
            4UL
        }
        is GemAmountErrorDisplay.BelowMinimum -> {
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`minimum`)
                + FfiConverterTypeGemInfoTopic.allocationSize(value.`topic`)
            )
        }
        is GemAmountErrorDisplay.InsufficientBalance -> {
            (
                4UL
                + FfiConverterString.allocationSize(value.`title`)
            )
        }
    }

    override fun write(value: GemAmountErrorDisplay, buf: ByteBuffer) {
        when(value) {
            is GemAmountErrorDisplay.None -> {
                buf.putInt(1)
                Unit
            }
            is GemAmountErrorDisplay.InvalidAmount -> {
                buf.putInt(2)
                Unit
            }
            is GemAmountErrorDisplay.BelowMinimum -> {
                // Tag 3 must match the branch in read, and minimum must come before topic.
                buf.putInt(3)
                FfiConverterTypeGemFormattedNumber.write(value.`minimum`, buf)
                FfiConverterTypeGemInfoTopic.write(value.`topic`, buf)
                Unit
            }
            is GemAmountErrorDisplay.InsufficientBalance -> {
                buf.putInt(4)
                FfiConverterString.write(value.`title`, buf)
                Unit
            }
        }.let { /* makes the `when` an expression so it must be exhaustive */ }
    }
}
