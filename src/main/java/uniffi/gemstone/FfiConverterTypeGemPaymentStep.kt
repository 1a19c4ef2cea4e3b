/*
 * Converts GemPaymentStep values to and from a byte buffer as a 4-byte integer tag followed by one
 * nested value. Confirm holds transfer data, while Amount and Recipient each hold a
 * GemPaymentRecipient. Each case delegates its payload to that type's converter, so a step's size
 * and bytes are the tag plus whatever the nested converter reports and writes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.Fail
import unnamed.Logger2

object FfiConverterTypeGemPaymentStep : FfiConverterRustBuffer<GemPaymentStep> {
    override fun read(buf: ByteBuffer): GemPaymentStep {
        // Tags 1, 2 and 3 map to Confirm, Amount and Recipient; other values go to Logger2.error.
        return when (buf.int) {
            1 -> GemPaymentStep.Confirm(
                FfiConverterTypeGemTransferData.read(buf),
            )

            // Amount and Recipient share the same payload layout, so the tag alone decides which
            // step is built; write must use 2 and 3 for them in this same order.
            2 -> GemPaymentStep.Amount(
                FfiConverterTypeGemPaymentRecipient.read(buf),
            )

            3 -> GemPaymentStep.Recipient(
                FfiConverterTypeGemPaymentRecipient.read(buf),
            )

            else -> Logger2.error("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: GemPaymentStep) = when (value) {
        is GemPaymentStep.Confirm -> {
            4UL +
                FfiConverterTypeGemTransferData.allocationSize(value.`transfer`)
        }

        is GemPaymentStep.Amount -> {
            4UL +
                FfiConverterTypeGemPaymentRecipient.allocationSize(value.`payment`)
        }

        is GemPaymentStep.Recipient -> {
            4UL +
                FfiConverterTypeGemPaymentRecipient.allocationSize(value.`payment`)
        }

        else -> {
            // this code attempts to communicate to the Kotlin
            // compiler that the expression is unreachable.
            Fail.fail()
        }
    }

    override fun write(value: GemPaymentStep, buf: ByteBuffer) {
        when (value) {
            is GemPaymentStep.Confirm -> {
                buf.putInt(1)
                FfiConverterTypeGemTransferData.write(value.`transfer`, buf)
            }

            is GemPaymentStep.Amount -> {
                buf.putInt(2)
                FfiConverterTypeGemPaymentRecipient.write(value.`payment`, buf)
            }

            is GemPaymentStep.Recipient -> {
                buf.putInt(3)
                FfiConverterTypeGemPaymentRecipient.write(value.`payment`, buf)
            }

            else -> {
                // this code attempts to communicate to the Kotlin
                // compiler that the expression is unreachable.
                Fail.fail()
            }
        }
    }
}
