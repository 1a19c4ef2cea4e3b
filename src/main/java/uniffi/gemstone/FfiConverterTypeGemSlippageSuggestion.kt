/*
 * Converts GemSlippageSuggestion to and from an FFI buffer as bps, percent and input, in that
 * order, with allocationSize giving the exact byte count that write fills.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSlippageSuggestion: FfiConverterRustBuffer<GemSlippageSuggestion> {
    override fun read(buf: ByteBuffer): GemSlippageSuggestion {
        return GemSlippageSuggestion(
            FfiConverterUInt.read(buf),
            FfiConverterTypeGemFormattedNumber.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: GemSlippageSuggestion) = (
            FfiConverterUInt.allocationSize(value.bps) +
            FfiConverterTypeGemFormattedNumber.allocationSize(value.percent) +
            FfiConverterString.allocationSize(value.input)
    )

    override fun write(value: GemSlippageSuggestion, buf: ByteBuffer) {
        // Each write moves the buffer position forward, so swapping these lines would make read
        // put bytes into the wrong field.
        FfiConverterUInt.write(value.bps, buf)
        FfiConverterTypeGemFormattedNumber.write(value.percent, buf)
        FfiConverterString.write(value.input, buf)
    }
}
