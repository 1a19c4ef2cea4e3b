/*
 * Converts GemConfirmDetails to and from a native byte buffer as a 4-byte Int tag (1 Swap, 2
 * Perpetual, 3 PerpetualAutoclose) followed by that variant's single payload, each payload handled
 * by its own converter. read, write and allocationSize must use the same tag numbers and
 * converters for a value to survive the round trip.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConfirmDetails: FfiConverterRustBuffer<GemConfirmDetails> {
    override fun read(buf: ByteBuffer): GemConfirmDetails {
        // An unknown tag throws RuntimeException after the tag has already been consumed from buf.
        return when(buf.getInt()) {
            1 -> GemConfirmDetails.Swap(
                FfiConverterTypeGemSwapDetails.read(buf),
            )
            2 -> GemConfirmDetails.Perpetual(
                FfiConverterTypeGemPerpetualConfirmDetails.read(buf),
            )
            3 -> GemConfirmDetails.PerpetualAutoclose(
                FfiConverterTypeGemListRow.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The size is the 4-byte tag plus the payload's size, so a Swap takes 4 bytes more than its
     * GemSwapDetails encoding.
     */
    override fun allocationSize(value: GemConfirmDetails): ULong = when(value) {
        is GemConfirmDetails.Swap -> (
            4UL
            + FfiConverterTypeGemSwapDetails.allocationSize(value.details)
        )
        is GemConfirmDetails.Perpetual -> (
            4UL
            + FfiConverterTypeGemPerpetualConfirmDetails.allocationSize(value.details)
        )
        is GemConfirmDetails.PerpetualAutoclose -> (
            4UL
            + FfiConverterTypeGemListRow.allocationSize(value.row)
        )
    }

    /**
     * Puts the tag first and then the payload, matching read. buf must already have room for
     * allocationSize(value) bytes.
     */
    override fun write(value: GemConfirmDetails, buf: ByteBuffer) {
        when(value) {
            is GemConfirmDetails.Swap -> {
                buf.putInt(1)
                FfiConverterTypeGemSwapDetails.write(value.details, buf)
                Unit
            }
            is GemConfirmDetails.Perpetual -> {
                buf.putInt(2)
                FfiConverterTypeGemPerpetualConfirmDetails.write(value.details, buf)
                Unit
            }
            is GemConfirmDetails.PerpetualAutoclose -> {
                buf.putInt(3)
                FfiConverterTypeGemListRow.write(value.row, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
