/*
 * Serializes a GemRowText as its text encoding followed directly by its tone encoding, with no tag
 * or length prefix. Because of that, read must consume the fields in exactly the order write emits
 * them.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemRowText: FfiConverterRustBuffer<GemRowText> {
    override fun read(buf: ByteBuffer): GemRowText {
        return GemRowText(
            FfiConverterTypeGemLocalizedText.read(buf),
            FfiConverterTypeGemValueTone.read(buf),
        )
    }

    /**
     * The size is the plain sum of the two field sizes, with no extra bytes.
     */
    override fun allocationSize(value: GemRowText) = (
            FfiConverterTypeGemLocalizedText.allocationSize(value.text) +
            FfiConverterTypeGemValueTone.allocationSize(value.tone)
    )

    override fun write(value: GemRowText, buf: ByteBuffer) {
            FfiConverterTypeGemLocalizedText.write(value.text, buf)
            FfiConverterTypeGemValueTone.write(value.tone, buf)
    }
}
