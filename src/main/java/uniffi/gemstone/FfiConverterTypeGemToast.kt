/*
 * Encodes a GemToast as its localized text followed by its icon, and the icon uses the
 * ordinal-based encoding of FfiConverterTypeGemToastIcon.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemToast: FfiConverterRustBuffer<GemToast> {
    override fun read(buf: ByteBuffer): GemToast {
        return GemToast(
            text = FfiConverterTypeGemLocalizedText.read(buf),
            icon = FfiConverterTypeGemToastIcon.read(buf),
        )
    }

    override fun allocationSize(value: GemToast) = (
            FfiConverterTypeGemLocalizedText.allocationSize(value.text)
            + FfiConverterTypeGemToastIcon.allocationSize(value.icon)
    )

    /**
     * The text goes first because read decodes text before icon; reversing either side would
     * misread the buffer.
     */
    override fun write(value: GemToast, buf: ByteBuffer) {
        FfiConverterTypeGemLocalizedText.write(value.text, buf)
        FfiConverterTypeGemToastIcon.write(value.icon, buf)
    }
}
