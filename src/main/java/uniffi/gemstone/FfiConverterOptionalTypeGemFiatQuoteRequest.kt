/*
 * Handles a nullable GemFiatQuoteRequest with a leading 0/1 tag byte and
 * FfiConverterTypeGemFiatQuoteRequest for the request body, keeping read and write in the same
 * order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemFiatQuoteRequest: FfiConverterRustBuffer<GemFiatQuoteRequest?> {
    override fun read(buf: ByteBuffer): GemFiatQuoteRequest? {
        if (buf.get().toInt() == 0) {
            // Null is produced only for a 0 tag; other tag values are treated as present.
            return null
        }
        return FfiConverterTypeGemFiatQuoteRequest.read(buf)
    }

    override fun allocationSize(value: GemFiatQuoteRequest?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemFiatQuoteRequest.allocationSize(value)
        }
    }

    override fun write(value: GemFiatQuoteRequest?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemFiatQuoteRequest.write(value, buf)
        }
    }
}
