/*
 * Converts a swap quote input record to and from a byte buffer: the nested swap request comes
 * first and the use-max-amount flag follows. Both directions and the size calculation share this
 * field order, which keeps the buffer aligned.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSwapQuoteInput: FfiConverterRustBuffer<GemSwapQuoteInput> {
    override fun read(buf: ByteBuffer): GemSwapQuoteInput {
        return GemSwapQuoteInput(
            request = FfiConverterTypeGemSwapRequest.read(buf),
            useMaxAmount = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemSwapQuoteInput): ULong {
        return (
            FfiConverterTypeGemSwapRequest.allocationSize(value.request) +
            FfiConverterBoolean.allocationSize(value.useMaxAmount)
        )
    }

    /**
     * The request must be written before the flag, because read consumes the fields in that order
     * and would otherwise misparse.
     */
    override fun write(value: GemSwapQuoteInput, buf: ByteBuffer) {
        FfiConverterTypeGemSwapRequest.write(value.request, buf)
        FfiConverterBoolean.write(value.useMaxAmount, buf)
    }
}
