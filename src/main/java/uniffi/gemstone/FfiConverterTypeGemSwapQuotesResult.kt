/*
 * Converts a quotes result record to and from a byte buffer: the originating request, then the
 * list of swapper quotes, then an optional swapper error. Each field goes through its own
 * converter, and all three methods use this field order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSwapQuotesResult: FfiConverterRustBuffer<GemSwapQuotesResult> {
    override fun read(buf: ByteBuffer): GemSwapQuotesResult {
        return GemSwapQuotesResult(
            request = FfiConverterTypeGemSwapRequest.read(buf),
            quotes = FfiConverterSequenceTypeSwapperQuote.read(buf),
            error = FfiConverterOptionalTypeSwapperError.read(buf),
        )
    }

    override fun allocationSize(value: GemSwapQuotesResult): ULong {
        return (
            FfiConverterTypeGemSwapRequest.allocationSize(value.request) +
            FfiConverterSequenceTypeSwapperQuote.allocationSize(value.quotes) +
            FfiConverterOptionalTypeSwapperError.allocationSize(value.error)
        )
    }

    /**
     * Writing in the same order as read keeps the request, quotes and error aligned for the
     * reader.
     */
    override fun write(value: GemSwapQuotesResult, buf: ByteBuffer) {
        FfiConverterTypeGemSwapRequest.write(value.request, buf)
        FfiConverterSequenceTypeSwapperQuote.write(value.quotes, buf)
        FfiConverterOptionalTypeSwapperError.write(value.error, buf)
    }
}
