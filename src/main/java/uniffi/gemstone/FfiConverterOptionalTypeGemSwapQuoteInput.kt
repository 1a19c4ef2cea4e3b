/*
 * Carries a nullable GemSwapQuoteInput through a ByteBuffer: write emits 0 or 1 and then the
 * input, read checks that byte, and allocationSize adds one byte for it.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemSwapQuoteInput: FfiConverterRustBuffer<GemSwapQuoteInput?> {
    override fun read(buf: ByteBuffer): GemSwapQuoteInput? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemSwapQuoteInput.read(buf)
    }

    override fun allocationSize(value: GemSwapQuoteInput?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemSwapQuoteInput.allocationSize(value)
        }
    }

    override fun write(value: GemSwapQuoteInput?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag precedes the payload so read can decide before consuming anything else.
            buf.put(1)
            FfiConverterTypeGemSwapQuoteInput.write(value, buf)
        }
    }
}
