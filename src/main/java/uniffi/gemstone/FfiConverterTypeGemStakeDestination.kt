/*
 * Converts GemStakeDestination to and from a buffer as an Int tag followed by one payload. Tag 1
 * is Amount and tag 2 is Confirm. Amount nests a complete GemStakeAmountInput encoding, so two
 * tags appear one after the other.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemStakeDestination: FfiConverterRustBuffer<GemStakeDestination> {
    override fun read(buf: ByteBuffer): GemStakeDestination {
        // Any tag other than 1 or 2 throws.
        return when (buf.getInt()) {
            1 -> GemStakeDestination.Amount(
                FfiConverterTypeGemStakeAmountInput.read(buf),
            )
            2 -> GemStakeDestination.Confirm(
                FfiConverterTypeGemTransferData.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, Amount wrapping a Stake whose validator encodes to 30 bytes gives (30 + 4) + 4
     * = 38, counting both the inner and the outer tag.
     */
    override fun allocationSize(value: GemStakeDestination): ULong {
        return when(value) {
            is GemStakeDestination.Amount -> (
                FfiConverterTypeGemStakeAmountInput.allocationSize(value.input)
                        + 4UL
            )
            is GemStakeDestination.Confirm -> (
                FfiConverterTypeGemTransferData.allocationSize(value.transfer)
                        + 4UL
            )
        }
    }

    override fun write(value: GemStakeDestination, buf: ByteBuffer) {
        when(value) {
            is GemStakeDestination.Amount -> {
                buf.putInt(1)
                FfiConverterTypeGemStakeAmountInput.write(value.input, buf)
                Unit
            }
            is GemStakeDestination.Confirm -> {
                buf.putInt(2)
                FfiConverterTypeGemTransferData.write(value.transfer, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which will fail to compile if any new cases are added */ }
    }
}
