/*
 * Serializes a GemPriceSuggestion as its label followed by its inputText, each through its own
 * converter. read, write and allocationSize all keep that same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPriceSuggestion: FfiConverterRustBuffer<GemPriceSuggestion> {
    override fun read(buf: ByteBuffer): GemPriceSuggestion {
        return GemPriceSuggestion(
            FfiConverterTypeGemFormattedNumber.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * Size is the sum of both fields' sizes, matching exactly what write puts in.
     */
    override fun allocationSize(value: GemPriceSuggestion) = (
            FfiConverterTypeGemFormattedNumber.allocationSize(value.`label`)
            + FfiConverterString.allocationSize(value.`inputText`)
    )

    override fun write(value: GemPriceSuggestion, buf: ByteBuffer) {
            FfiConverterTypeGemFormattedNumber.write(value.`label`, buf)
            FfiConverterString.write(value.`inputText`, buf)
    }
}
