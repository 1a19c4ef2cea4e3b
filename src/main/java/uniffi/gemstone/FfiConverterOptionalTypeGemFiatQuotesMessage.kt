/*
 * Converts a nullable GemFiatQuotesMessage to and from the buffer: a tag byte, 0 for null or 1 for
 * present, then the message encoding when present.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemFiatQuotesMessage: FfiConverterRustBuffer<GemFiatQuotesMessage?> {
    override fun read(buf: ByteBuffer): GemFiatQuotesMessage? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemFiatQuotesMessage.read(buf)
    }

    override fun allocationSize(value: GemFiatQuotesMessage?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The extra 1 covers the tag, so an inner size of 30 gives 31.
            return 1UL + FfiConverterTypeGemFiatQuotesMessage.allocationSize(value)
        }
    }

    override fun write(value: GemFiatQuotesMessage?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemFiatQuotesMessage.write(value, buf)
        }
    }
}
