/*
 * Converts a SwapperQuoteRequest to and from the bytes in a buffer, handing each field to that
 * field's own converter. read, allocationSize and write all walk the same six fields in the same
 * order: from asset, to asset, wallet address, destination address, value and options.
 * allocationSize gives the total byte count that write then fills.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSwapperQuoteRequest: FfiConverterRustBuffer<SwapperQuoteRequest> {
    override fun read(buf: ByteBuffer): SwapperQuoteRequest {
        // The constructor arguments are positional, so the read order must match the constructor's
        // parameter order. If the two asset reads or the two string reads were swapped, the code
        // would still compile but would exchange the values without any error.
        return SwapperQuoteRequest(
            FfiConverterTypeSwapperQuoteAsset.read(buf),
            FfiConverterTypeSwapperQuoteAsset.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeSwapperOptions.read(buf),
        )
    }

    override fun allocationSize(value: SwapperQuoteRequest) = (
            FfiConverterTypeSwapperQuoteAsset.allocationSize(value.fromAsset) +
            FfiConverterTypeSwapperQuoteAsset.allocationSize(value.toAsset) +
            FfiConverterString.allocationSize(value.walletAddress) +
            FfiConverterString.allocationSize(value.destinationAddress) +
            FfiConverterTypeGemBigUint.allocationSize(value.value) +
            FfiConverterTypeSwapperOptions.allocationSize(value.options)
    )

    override fun write(value: SwapperQuoteRequest, buf: ByteBuffer) {
            FfiConverterTypeSwapperQuoteAsset.write(value.fromAsset, buf)
            FfiConverterTypeSwapperQuoteAsset.write(value.toAsset, buf)
            FfiConverterString.write(value.walletAddress, buf)
            FfiConverterString.write(value.destinationAddress, buf)
            FfiConverterTypeGemBigUint.write(value.value, buf)
            FfiConverterTypeSwapperOptions.write(value.options, buf)
    }
}
