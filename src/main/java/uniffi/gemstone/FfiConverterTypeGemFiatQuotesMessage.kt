package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Tags 1 to 3 map to EnterAmount, NoResults and Failed; only Failed carries a field, its error
 * text after the tag.
 */
public object FfiConverterTypeGemFiatQuotesMessage : FfiConverterRustBuffer<GemFiatQuotesMessage> {
    override fun read(buf: ByteBuffer): GemFiatQuotesMessage {
        // An unknown tag throws, since the rest of the buffer cannot be read without knowing the
        // variant.
        return when(buf.getInt()) {
            1 -> GemFiatQuotesMessage.EnterAmount
            2 -> GemFiatQuotesMessage.NoResults
            3 -> GemFiatQuotesMessage.Failed(
                FfiConverterTypeGemErrorText.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * EnterAmount and NoResults take 4 bytes; Failed takes 4 plus its error text.
     */
    override fun allocationSize(value: GemFiatQuotesMessage) = when(value) {
        is GemFiatQuotesMessage.EnterAmount -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemFiatQuotesMessage.NoResults -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemFiatQuotesMessage.Failed -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemErrorText.allocationSize(value.error)
            )
        }
    }

    override fun write(value: GemFiatQuotesMessage, buf: ByteBuffer) {
        when(value) {
            is GemFiatQuotesMessage.EnterAmount -> {
                buf.putInt(1)
                Unit
            }
            is GemFiatQuotesMessage.NoResults -> {
                buf.putInt(2)
                Unit
            }
            is GemFiatQuotesMessage.Failed -> {
                buf.putInt(3)
                FfiConverterTypeGemErrorText.write(value.error, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which will fail to compile if not exhaustive */ }
    }


}
