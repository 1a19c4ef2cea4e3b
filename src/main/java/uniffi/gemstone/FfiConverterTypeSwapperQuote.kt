/*
 * Encodes a SwapperQuote as from-value, optional minimum from-value, to-value, provider data, the
 * originating request and an optional ETA in seconds. Provider data nests the provider type and
 * route converters, so a quote's size and bytes come from the whole tree of converters below it.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSwapperQuote: FfiConverterRustBuffer<SwapperQuote> {
    override fun read(buf: ByteBuffer): SwapperQuote {
        return SwapperQuote(
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterOptionalTypeGemBigUint.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeSwapperProviderData.read(buf),
            FfiConverterTypeSwapperQuoteRequest.read(buf),
            FfiConverterOptionalUInt.read(buf),
        )
    }

    override fun allocationSize(value: SwapperQuote) = (
            FfiConverterTypeGemBigUint.allocationSize(value.fromValue)
            + FfiConverterOptionalTypeGemBigUint.allocationSize(value.minFromValue)
            + FfiConverterTypeGemBigUint.allocationSize(value.toValue)
            + FfiConverterTypeSwapperProviderData.allocationSize(value.data)
            + FfiConverterTypeSwapperQuoteRequest.allocationSize(value.request)
            + FfiConverterOptionalUInt.allocationSize(value.etaInSeconds)
    )

    override fun write(value: SwapperQuote, buf: ByteBuffer)  {
        FfiConverterTypeGemBigUint.write(value.fromValue, buf)
        // minFromValue and etaInSeconds go through optional converters, so a null value is sized
        // and written by those converters.
        FfiConverterOptionalTypeGemBigUint.write(value.minFromValue, buf)
        FfiConverterTypeGemBigUint.write(value.toValue, buf)
        FfiConverterTypeSwapperProviderData.write(value.data, buf)
        FfiConverterTypeSwapperQuoteRequest.write(value.request, buf)
        FfiConverterOptionalUInt.write(value.etaInSeconds, buf)
    }
}
