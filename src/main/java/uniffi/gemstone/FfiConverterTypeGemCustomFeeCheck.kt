package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Each variant is a 4-byte tag (1 Valid, 2 BelowMinimum, 3 OverMaximum), then that variant's
 * fields.
 */
public object FfiConverterTypeGemCustomFeeCheck: FfiConverterRustBuffer<GemCustomFeeCheck> {
    override fun read(buf: ByteBuffer): GemCustomFeeCheck {
        // Any tag outside 1 to 3 throws, so a mismatched peer fails loudly.
        return when(buf.getInt()) {
            1 -> GemCustomFeeCheck.Valid
            2 -> GemCustomFeeCheck.BelowMinimum(
                FfiConverterTypeGemLocalizedText.read(buf),
            )
            3 -> GemCustomFeeCheck.OverMaximum(
                FfiConverterTypeGemLocalizedText.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Valid takes exactly 4 bytes. The other two take 4 plus the size of their localized text.
     */
    override fun allocationSize(value: GemCustomFeeCheck): ULong {
        return when(value) {
            is GemCustomFeeCheck.Valid -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GemCustomFeeCheck.BelowMinimum -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeGemLocalizedText.allocationSize(value.`rate`)
                )
            }
            is GemCustomFeeCheck.OverMaximum -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeGemLocalizedText.allocationSize(value.`rate`)
                )
            }
        }
    }

    /**
     * Tags here must match those in read(); adding a variant means updating all three methods.
     */
    override fun write(value: GemCustomFeeCheck, buf: ByteBuffer) {
        when(value) {
            is GemCustomFeeCheck.Valid -> {
                buf.putInt(1)
                Unit
            }
            is GemCustomFeeCheck.BelowMinimum -> {
                buf.putInt(2)
                FfiConverterTypeGemLocalizedText.write(value.`rate`, buf)
                Unit
            }
            is GemCustomFeeCheck.OverMaximum -> {
                buf.putInt(3)
                FfiConverterTypeGemLocalizedText.write(value.`rate`, buf)
                Unit
            }
        }
    }
}
