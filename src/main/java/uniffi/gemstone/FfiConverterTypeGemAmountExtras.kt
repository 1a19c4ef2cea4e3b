/*
 * Converts GemAmountExtras values to and from a tagged RustBuffer layout. A 4-byte tag from 1 to 5
 * picks the variant, and that variant's fields follow in declaration order, each encoded by its
 * own converter. The three methods share one contract: write emits exactly allocationSize bytes,
 * and read consumes them in the same sequence. Because of this, adding a variant or a field means
 * changing all three methods together.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAmountExtras : FfiConverterRustBuffer<GemAmountExtras> {
    override fun read(buf: ByteBuffer): GemAmountExtras {
        // Tags are 1-based and follow the order of the branches below. A tag outside 1..5 cannot
        // be decoded and raises an exception instead.
        return when(buf.getInt()) {
            1 -> GemAmountExtras.None
            2 -> GemAmountExtras.Validator(
                FfiConverterTypeGemValidatorRow.read(buf),
                FfiConverterBoolean.read(buf),
                )
            // Resources holds a list of options followed by a single selected Resource. The
            // sequence converter determines how many list bytes are consumed before selected is
            // read.
            3 -> GemAmountExtras.Resources(
                FfiConverterSequenceTypeResource.read(buf),
                FfiConverterTypeResource.read(buf),
                )
            4 -> GemAmountExtras.Provider(
                FfiConverterTypeGemValidatorRow.read(buf),
                )
            // Both fields are optional, so their converters add their own presence marker ahead of
            // any value. An absent leverage still takes space for that marker before autoclose is
            // read.
            5 -> GemAmountExtras.Perpetual(
                FfiConverterOptionalTypeGemAmountLeverage.read(buf),
                FfiConverterOptionalTypeGemListRow.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each branch adds 4 for the tag to the sizes its fields report. For example, None needs 4,
     * and Provider needs 4 plus the encoded size of its row.
     */
    override fun allocationSize(value: GemAmountExtras) = when(value) {
        is GemAmountExtras.None -> {
            4UL
        }
        is GemAmountExtras.Validator -> {
            (
                4UL
                + FfiConverterTypeGemValidatorRow.allocationSize(value.`row`)
                + FfiConverterBoolean.allocationSize(value.`canSelect`)
            )
        }
        is GemAmountExtras.Resources -> {
            (
                4UL
                + FfiConverterSequenceTypeResource.allocationSize(value.`options`)
                + FfiConverterTypeResource.allocationSize(value.`selected`)
            )
        }
        is GemAmountExtras.Provider -> {
            (
                4UL
                + FfiConverterTypeGemValidatorRow.allocationSize(value.`row`)
            )
        }
        is GemAmountExtras.Perpetual -> {
            (
                4UL
                + FfiConverterOptionalTypeGemAmountLeverage.allocationSize(value.`leverage`)
                + FfiConverterOptionalTypeGemListRow.allocationSize(value.`autoclose`)
            )
        }
    }

    override fun write(value: GemAmountExtras, buf: ByteBuffer) {
        // Each branch writes the same tag that read maps back to the same variant, then the fields
        // in the order read expects them.
        when(value) {
            is GemAmountExtras.None -> {
                buf.putInt(1)
                Unit
            }
            is GemAmountExtras.Validator -> {
                buf.putInt(2)
                FfiConverterTypeGemValidatorRow.write(value.`row`, buf)
                FfiConverterBoolean.write(value.`canSelect`, buf)
                Unit
            }
            is GemAmountExtras.Resources -> {
                buf.putInt(3)
                FfiConverterSequenceTypeResource.write(value.`options`, buf)
                FfiConverterTypeResource.write(value.`selected`, buf)
                Unit
            }
            is GemAmountExtras.Provider -> {
                buf.putInt(4)
                FfiConverterTypeGemValidatorRow.write(value.`row`, buf)
                Unit
            }
            is GemAmountExtras.Perpetual -> {
                buf.putInt(5)
                FfiConverterOptionalTypeGemAmountLeverage.write(value.`leverage`, buf)
                FfiConverterOptionalTypeGemListRow.write(value.`autoclose`, buf)
                Unit
            }
        }.let { /* makes the `when` an expression so it must be exhaustive */ }
    }
}
