package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Logger

/**
 * Tag 1, Amount, carries a required formatted number. Tag 2, Apr, carries an optional one, so an
 * Apr with no number still writes its tag.
 */
public object FfiConverterTypeGemBalanceRowValue: FfiConverterRustBuffer<GemBalanceRowValue>{
    override fun read(buf: ByteBuffer): GemBalanceRowValue {
        return when(buf.getInt()) {
            1 -> GemBalanceRowValue.Amount(
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            2 -> GemBalanceRowValue.Apr(
                FfiConverterOptionalTypeGemFormattedNumber.read(buf),
                )
            else -> Logger.error("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, Amount takes 4 bytes for the tag plus the size of its formatted number.
     */
    override fun allocationSize(value: GemBalanceRowValue) = when(value) {
        is GemBalanceRowValue.Amount -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.amount)
            )
        }
        is GemBalanceRowValue.Apr -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.apr)
            )
        }
    }

    override fun write(value: GemBalanceRowValue, buf: ByteBuffer) {
        // The tags here must equal those in read. The trailing let makes the when exhaustive, so a
        // new variant will not compile until it is handled.
        when(value) {
            is GemBalanceRowValue.Amount -> {
                buf.putInt(1)
                FfiConverterTypeGemFormattedNumber.write(value.amount, buf)
            }
            is GemBalanceRowValue.Apr -> {
                buf.putInt(2)
                FfiConverterOptionalTypeGemFormattedNumber.write(value.apr, buf)
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
