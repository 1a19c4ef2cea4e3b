/*
 * Moves a SwapData through a byte buffer by handing its quote, then its quote data, to their own
 * converters.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSwapData: FfiConverterRustBuffer<SwapData> {
    override fun read(buf: ByteBuffer): SwapData {
        // The constructor arguments are positional, so the quote bytes must be read before the
        // data bytes, matching the write order.
        return SwapData(
            FfiConverterTypeSwapQuote.read(buf),
            FfiConverterTypeSwapQuoteData.read(buf),
        )
    }

    override fun allocationSize(value: SwapData) = (
            FfiConverterTypeSwapQuote.allocationSize(value.quote) +
            FfiConverterTypeSwapQuoteData.allocationSize(value.data)
    )

    override fun write(value: SwapData, buf: ByteBuffer) {
            FfiConverterTypeSwapQuote.write(value.quote, buf)
            FfiConverterTypeSwapQuoteData.write(value.data, buf)
    }
}
