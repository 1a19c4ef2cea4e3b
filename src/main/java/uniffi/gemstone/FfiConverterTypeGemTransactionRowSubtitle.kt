package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Logger2

/**
 * Encodes GemTransactionRowSubtitle as a 4-byte variant tag from 1 to 6, then that variant's
 * fields. read, write and allocationSize_I7RO_PI must agree on every tag number and field order,
 * or the two sides of the buffer fall out of step.
 */
public object FfiConverterTypeGemTransactionRowSubtitle: FfiConverterRustBuffer<GemTransactionRowSubtitle> {
    override fun read(buf: ByteBuffer): GemTransactionRowSubtitle {
        // Tags start at 1, so 0 or any value above 6 is rejected by the else branch.
        return when(buf.getInt()) {
            1 -> GemTransactionRowSubtitle.None
            2 -> GemTransactionRowSubtitle.ToAddress(
                FfiConverterString.read(buf)
                )
            3 -> GemTransactionRowSubtitle.FromAddress(
                FfiConverterString.read(buf)
                )
            4 -> GemTransactionRowSubtitle.ToResource(
                FfiConverterTypeResource.read(buf)
                )
            5 -> GemTransactionRowSubtitle.FromResource(
                FfiConverterTypeResource.read(buf)
                )
            6 -> GemTransactionRowSubtitle.Price(
                FfiConverterTypeGemFormattedNumber.read(buf)
                )
            else -> {
                // After an unknown tag the field layout is unknown, so the rest of the buffer
                // can't be decoded and reading stops here.
                Logger2.error("invalid enum value, something is very wrong!!")
                throw IllegalStateException()
            }
        }
    }

    /**
     * The size must equal the bytes write emits for the same value. For example, None is exactly 4
     * bytes, and ToAddress is 4 plus the string size of participant.
     */
    override fun allocationSize(value: GemTransactionRowSubtitle): ULong {
        when(value) {
            is GemTransactionRowSubtitle.None -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                return (
                    4UL
                )
             }
            is GemTransactionRowSubtitle.ToAddress -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                return (
                    4UL
                    + FfiConverterString.allocationSize(value.participant)
                )
             }
            is GemTransactionRowSubtitle.FromAddress -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                return (
                    4UL
                    + FfiConverterString.allocationSize(value.participant)
                )
             }
            is GemTransactionRowSubtitle.ToResource -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                return (
                    4UL
                    + FfiConverterTypeResource.allocationSize(value.resource)
                )
             }
            is GemTransactionRowSubtitle.FromResource -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                return (
                    4UL
                    + FfiConverterTypeResource.allocationSize(value.resource)
                )
             }
            is GemTransactionRowSubtitle.Price -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                return (
                    4UL
                    + FfiConverterTypeGemFormattedNumber.allocationSize(value.price)
                )
             }
        }!!
    }

    override fun write(value: GemTransactionRowSubtitle, buf: ByteBuffer) {
        // These tag numbers must stay identical to the ones read matches on.
        when(value) {
            is GemTransactionRowSubtitle.None -> {
                buf.putInt(1)
                Unit
            }
            is GemTransactionRowSubtitle.ToAddress -> {
                buf.putInt(2)
                FfiConverterString.write(value.participant, buf)
                Unit
            }
            is GemTransactionRowSubtitle.FromAddress -> {
                buf.putInt(3)
                FfiConverterString.write(value.participant, buf)
                Unit
            }
            is GemTransactionRowSubtitle.ToResource -> {
                buf.putInt(4)
                FfiConverterTypeResource.write(value.resource, buf)
                Unit
            }
            is GemTransactionRowSubtitle.FromResource -> {
                buf.putInt(5)
                FfiConverterTypeResource.write(value.resource, buf)
                Unit
            }
            is GemTransactionRowSubtitle.Price -> {
                buf.putInt(6)
                FfiConverterTypeGemFormattedNumber.write(value.price, buf)
                Unit
            }
        }!!
    }
}
