package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemConfirmSection: FfiConverterRustBuffer<GemConfirmSection>{
    override fun read(buf: ByteBuffer): GemConfirmSection {
        // Tags 1 to 9 follow the order of the cases below. Header, NetworkFee and Verification
        // carry no payload, so their encoding is the tag alone.
        return when(buf.getInt()) {
            1 -> GemConfirmSection.Header
            2 -> GemConfirmSection.Notice(
                FfiConverterTypeGemListRow.read(buf),
                )
            3 -> GemConfirmSection.Details(
                FfiConverterSequenceTypeGemConfirmRowContent.read(buf),
                )
            4 -> GemConfirmSection.Warnings(
                FfiConverterSequenceTypeGemListRow.read(buf),
                )
            // Primary is read before secondary. Both are row lists of the same type, so swapping
            // them in write would exchange the lists without any error.
            5 -> GemConfirmSection.Payload(
                primary = FfiConverterSequenceTypeGemListRow.read(buf),
                secondary = FfiConverterSequenceTypeGemListRow.read(buf),
                )
            6 -> GemConfirmSection.BalanceChanges(
                FfiConverterSequenceTypeGemListRow.read(buf),
                )
            7 -> GemConfirmSection.NetworkFee
            8 -> GemConfirmSection.Verification
            // The error's own encoding follows directly after tag 9, with nothing between them.
            9 -> GemConfirmSection.Error(
                FfiConverterTypeGemConfirmError.read(buf),
                )
            else -> {
                // An unknown tag throws rather than guessing, because an unrecognised variant's
                // payload size cannot be known.
                throw RuntimeException("invalid enum value, something is very wrong!!")
            }
        }
    }

    /**
     * Each case is four tag bytes plus its fields. Payload counts both lists, and the fieldless
     * cases are exactly 4, e.g. NetworkFee takes 4 bytes in total.
     */
    override fun allocationSize(value: GemConfirmSection): ULong {
        return when(value) {
            is GemConfirmSection.Header -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL
                )
            is GemConfirmSection.Notice -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL
                    + FfiConverterTypeGemListRow.allocationSize(value.row)
                )
            is GemConfirmSection.Details -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL
                    + FfiConverterSequenceTypeGemConfirmRowContent.allocationSize(value.rows)
                )
            is GemConfirmSection.Warnings -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL
                    + FfiConverterSequenceTypeGemListRow.allocationSize(value.rows)
                )
            is GemConfirmSection.Payload -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL +
                    FfiConverterSequenceTypeGemListRow.allocationSize(value.primary) +
                    FfiConverterSequenceTypeGemListRow.allocationSize(value.secondary)
                )
            is GemConfirmSection.BalanceChanges -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL
                    + FfiConverterSequenceTypeGemListRow.allocationSize(value.rows)
                )
            is GemConfirmSection.NetworkFee -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL
                )
            is GemConfirmSection.Verification -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL
                )
            is GemConfirmSection.Error -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL
                    + FfiConverterTypeGemConfirmError.allocationSize(value.error)
                )
        }
    }

    /**
     * Tag values must match read, Header 1 through Error 9. Field order inside each case must
     * match read as well.
     */
    override fun write(value: GemConfirmSection, buf: ByteBuffer) {
        when(value) {
            is GemConfirmSection.Header -> {
                buf.putInt(1)
                Unit
            }
            is GemConfirmSection.Notice -> {
                buf.putInt(2)
                FfiConverterTypeGemListRow.write(value.row, buf)
                Unit
            }
            is GemConfirmSection.Details -> {
                buf.putInt(3)
                FfiConverterSequenceTypeGemConfirmRowContent.write(value.rows, buf)
                Unit
            }
            is GemConfirmSection.Warnings -> {
                buf.putInt(4)
                FfiConverterSequenceTypeGemListRow.write(value.rows, buf)
                Unit
            }
            is GemConfirmSection.Payload -> {
                buf.putInt(5)
                FfiConverterSequenceTypeGemListRow.write(value.primary, buf)
                FfiConverterSequenceTypeGemListRow.write(value.secondary, buf)
                Unit
            }
            is GemConfirmSection.BalanceChanges -> {
                buf.putInt(6)
                FfiConverterSequenceTypeGemListRow.write(value.rows, buf)
                Unit
            }
            is GemConfirmSection.NetworkFee -> {
                buf.putInt(7)
                Unit
            }
            is GemConfirmSection.Verification -> {
                buf.putInt(8)
                Unit
            }
            is GemConfirmSection.Error -> {
                buf.putInt(9)
                FfiConverterTypeGemConfirmError.write(value.error, buf)
                Unit
            }
        }
    }
}
