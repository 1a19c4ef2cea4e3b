/*
 * Converts a GemFiatQuotesResult to and from a byte buffer as the nested request, then the quote
 * list, then the optional service error, each through its own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemFiatQuotesResult: FfiConverterRustBuffer<GemFiatQuotesResult> {
    override fun read(buf: ByteBuffer): GemFiatQuotesResult {
        return GemFiatQuotesResult(
            FfiConverterTypeGemFiatQuoteRequest.read(buf),
            FfiConverterSequenceTypeFiatQuote.read(buf),
            FfiConverterOptionalTypeGemServiceError.read(buf),
        )
    }

    override fun allocationSize(value: GemFiatQuotesResult) = (
            FfiConverterTypeGemFiatQuoteRequest.allocationSize(value.request)
            + FfiConverterSequenceTypeFiatQuote.allocationSize(value.quotes)
            + FfiConverterOptionalTypeGemServiceError.allocationSize(value.error)
    )

    /**
     * The order here must match read, since the nested request's bytes come first and the later
     * fields are found only by where it ends.
     */
    override fun write(value: GemFiatQuotesResult, buf: ByteBuffer) {
        FfiConverterTypeGemFiatQuoteRequest.write(value.request, buf)
        FfiConverterSequenceTypeFiatQuote.write(value.quotes, buf)
        FfiConverterOptionalTypeGemServiceError.write(value.error, buf)
    }
}
