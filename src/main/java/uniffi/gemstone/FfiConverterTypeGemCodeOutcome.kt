package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCodeOutcome : FfiConverterRustBuffer<GemCodeOutcome> {
    override fun read(buf: ByteBuffer): GemCodeOutcome {
        // Tags 1 to 4 must match the ones write uses for each variant; any other tag throws rather
        // than guessing a variant.
        return when(buf.getInt()) {
            1 -> GemCodeOutcome.Open(
                FfiConverterTypeGemNavigationTarget.read(buf),
                )
            2 -> GemCodeOutcome.WalletConnect(
                FfiConverterTypeWalletConnectLink.read(buf),
                )
            // Payment carries two fields, read as the payment then the showsLoading flag, in the
            // same order write uses.
            3 -> GemCodeOutcome.Payment(
                FfiConverterTypePayment.read(buf),
                FfiConverterBoolean.read(buf),
                )
            4 -> GemCodeOutcome.Failure(
                FfiConverterTypeGemErrorText.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant costs 4 bytes for its Int tag plus its fields; a Failure, for example, is 4
     * plus the size of its text.
     */
    override fun allocationSize(value: GemCodeOutcome): ULong {
        return when(value) {
            is GemCodeOutcome.Open -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeGemNavigationTarget.allocationSize(value.target)
            )
            is GemCodeOutcome.WalletConnect -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeWalletConnectLink.allocationSize(value.link)
            )
            is GemCodeOutcome.Payment -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypePayment.allocationSize(value.payment)
                + FfiConverterBoolean.allocationSize(value.showsLoading)
            )
            is GemCodeOutcome.Failure -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeGemErrorText.allocationSize(value.text)
            )
        }
    }

    /**
     * Tag numbers here pair with the cases in read; renumbering one side alone decodes as the
     * wrong variant.
     */
    override fun write(value: GemCodeOutcome, buf: ByteBuffer) {
        when(value) {
            is GemCodeOutcome.Open -> {
                buf.putInt(1)
                FfiConverterTypeGemNavigationTarget.write(value.target, buf)
                Unit
            }
            is GemCodeOutcome.WalletConnect -> {
                buf.putInt(2)
                FfiConverterTypeWalletConnectLink.write(value.link, buf)
                Unit
            }
            is GemCodeOutcome.Payment -> {
                buf.putInt(3)
                FfiConverterTypePayment.write(value.payment, buf)
                FfiConverterBoolean.write(value.showsLoading, buf)
                Unit
            }
            is GemCodeOutcome.Failure -> {
                buf.putInt(4)
                FfiConverterTypeGemErrorText.write(value.text, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
