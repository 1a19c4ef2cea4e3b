/*
 * Converts GemTransferAmountResult to and from a byte buffer as a 4-byte tag followed by the
 * variant's payload. Tag 1 carries a GemTransferAmount and tag 2 a GemConfirmError, and each
 * payload goes through its own converter. read, allocationSize and write must agree on tag numbers
 * and layout, because the bytes hold no other type marker.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Logger2
import unnamed.Fail

public object FfiConverterTypeGemTransferAmountResult: FfiConverterRustBuffer<GemTransferAmountResult> {
    override fun read(buf: ByteBuffer): GemTransferAmountResult {
        // The tag is consumed first, so the buffer position then sits at the payload that the
        // chosen converter reads.
        return when(buf.getInt()) {
            1 -> GemTransferAmountResult.Amount(
                FfiConverterTypeGemTransferAmount.read(buf)
            )
            2 -> GemTransferAmountResult.Error(
                FfiConverterTypeGemConfirmError.read(buf)
            )
            else -> {
                // Any tag other than 1 or 2 ends here, and null!! throws a NullPointerException if
                // reached.
                Logger2.error("invalid enum value, something is very wrong!!")
                null!!
            }
        }
    }

    override fun allocationSize(value: GemTransferAmountResult): ULong {
        return when(value) {
            is GemTransferAmountResult.Amount -> {
                // The size is 4 bytes for the tag plus the payload, so a 20-byte amount gives 24.
                var sum = 4UL
                sum += FfiConverterTypeGemTransferAmount.allocationSize(value.amount)
                sum
            }
            is GemTransferAmountResult.Error -> {
                var sum = 4UL
                sum += FfiConverterTypeGemConfirmError.allocationSize(value.error)
                sum
            }
            else -> {
                Fail.noBranchMatched()
                0UL
            }
        }
    }

    override fun write(value: GemTransferAmountResult, buf: ByteBuffer) {
        when(value) {
            is GemTransferAmountResult.Amount -> {
                buf.putInt(1)
                FfiConverterTypeGemTransferAmount.write(value.amount, buf)
            }
            is GemTransferAmountResult.Error -> {
                buf.putInt(2)
                FfiConverterTypeGemConfirmError.write(value.error, buf)
            }
            else -> { Fail.noBranchMatched() }
        }
    }
}
