/*
 * Reads and writes an optional GemSwapPairSuggestion: a leading byte says whether a value follows,
 * and FfiConverterTypeGemSwapPairSuggestion handles the value itself.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemSwapPairSuggestion: FfiConverterRustBuffer<GemSwapPairSuggestion?> {
    override fun read(buf: ByteBuffer): GemSwapPairSuggestion? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemSwapPairSuggestion.read(buf)
    }

    override fun allocationSize(value: GemSwapPairSuggestion?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The extra 1 is the tag byte: a suggestion that encodes to 30 bytes needs 31.
            return 1UL + FfiConverterTypeGemSwapPairSuggestion.allocationSize(value)
        }
    }

    override fun write(value: GemSwapPairSuggestion?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemSwapPairSuggestion.write(value, buf)
        }
    }
}
