/*
 * Encodes a GemFiatQuoteRequest as its quote type followed by its amount as a Double, and decodes
 * it back in that same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemFiatQuoteRequest: FfiConverterRustBuffer<GemFiatQuoteRequest> {
    override fun read(buf: ByteBuffer): GemFiatQuoteRequest {
        return GemFiatQuoteRequest(
            FfiConverterTypeFiatQuoteType.read(buf),
            FfiConverterDouble.read(buf),
        )
    }

    /**
     * The size is the quote type's size plus the Double's fixed 8 bytes.
     */
    override fun allocationSize(value: GemFiatQuoteRequest) = (
            FfiConverterTypeFiatQuoteType.allocationSize(value.quoteType)
            + FfiConverterDouble.allocationSize(value.amount)
    )

    override fun write(value: GemFiatQuoteRequest, buf: ByteBuffer) {
        FfiConverterTypeFiatQuoteType.write(value.quoteType, buf)
        FfiConverterDouble.write(value.amount, buf)
    }
}
