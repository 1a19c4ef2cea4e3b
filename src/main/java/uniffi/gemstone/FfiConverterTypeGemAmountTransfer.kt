/*
 * Encodes GemAmountTransfer as a 4-byte tag, 1 for Send, 2 for Deposit and 3 for Withdraw, and
 * only Send has a payload: its payment recipient follows the tag. read, allocationSize and write
 * share these tags and this field order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAmountTransfer : FfiConverterRustBuffer<GemAmountTransfer> {
    override fun read(buf: ByteBuffer): GemAmountTransfer {
        return when (buf.getInt()) {
            // For tag 1 the recipient is decoded from the bytes right after the tag; any tag other
            // than 1 to 3 throws.
            1 -> GemAmountTransfer.Send(
                FfiConverterTypeGemPaymentRecipient.read(buf)
            )
            2 -> GemAmountTransfer.Deposit
            3 -> GemAmountTransfer.Withdraw
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Send needs 4 tag bytes plus the recipient's own encoded size; Deposit and Withdraw need only
     * the 4 tag bytes.
     */
    override fun allocationSize(value: GemAmountTransfer) = when(value) {
        is GemAmountTransfer.Send -> {
            // Add the size for variant Int
            (4UL
            + FfiConverterTypeGemPaymentRecipient.allocationSize(value.`payment`))
        }
        is GemAmountTransfer.Deposit -> {
            4UL
        }
        is GemAmountTransfer.Withdraw -> {
            4UL
        }
    }

    override fun write(value: GemAmountTransfer, buf: ByteBuffer) {
        when(value) {
            is GemAmountTransfer.Send -> {
                buf.putInt(1)
                FfiConverterTypeGemPaymentRecipient.write(value.`payment`, buf)
                Unit
            }
            is GemAmountTransfer.Deposit -> {
                buf.putInt(2)
                Unit
            }
            is GemAmountTransfer.Withdraw -> {
                buf.putInt(3)
                Unit
            }
        }
    }
}
