package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Encodes a two-variant union as an Int tag, 1 for Validator and 2 for Resource, followed by that
 * variant's fields.
 */
object FfiConverterTypeGemStakeAmountSelection: FfiConverterRustBuffer<GemStakeAmountSelection> {
    override fun read(buf: ByteBuffer): GemStakeAmountSelection {
        return when (buf.getInt()) {
            // The row is followed by the canSelect flag. This order must stay the same as in
            // write.
            1 -> GemStakeAmountSelection.Validator(
                FfiConverterTypeGemValidatorRow.read(buf),
                FfiConverterBoolean.read(buf),
            )
            2 -> GemStakeAmountSelection.Resource(
                FfiConverterSequenceTypeResource.read(buf),
                FfiConverterTypeResource.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: GemStakeAmountSelection): ULong {
        return when(value) {
            is GemStakeAmountSelection.Validator -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                        + FfiConverterTypeGemValidatorRow.allocationSize(value.validator)
                        + FfiConverterBoolean.allocationSize(value.canSelect)
                )
            )
            is GemStakeAmountSelection.Resource -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                        + FfiConverterSequenceTypeResource.allocationSize(value.options)
                        + FfiConverterTypeResource.allocationSize(value.selected)
                )
            )
        }
    }

    /**
     * The tag numbers here must match read's mapping. Renumbering one side only would decode as
     * the wrong variant.
     */
    override fun write(value: GemStakeAmountSelection, buf: ByteBuffer) {
        when(value) {
            is GemStakeAmountSelection.Validator -> {
                buf.putInt(1)
                FfiConverterTypeGemValidatorRow.write(value.validator, buf)
                FfiConverterBoolean.write(value.canSelect, buf)
                Unit
            }
            is GemStakeAmountSelection.Resource -> {
                buf.putInt(2)
                FfiConverterSequenceTypeResource.write(value.options, buf)
                FfiConverterTypeResource.write(value.selected, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which will fail to compile if any new cases are added */ }
    }
}
