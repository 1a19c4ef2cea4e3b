/*
 * Converts a GemAboutViewState to and from a buffer by writing its sections list and then its
 * developer toggle text back to back, with no tag or length of its own.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAboutViewState: FfiConverterRustBuffer<GemAboutViewState> {
    override fun read(buf: ByteBuffer): GemAboutViewState {
        return GemAboutViewState(
            FfiConverterSequenceTypeGemListSection.read(buf),
            FfiConverterTypeGemLocalizedText.read(buf),
        )
    }

    override fun allocationSize(value: GemAboutViewState) = (
            FfiConverterSequenceTypeGemListSection.allocationSize(value.sections)
            + FfiConverterTypeGemLocalizedText.allocationSize(value.developerToggle)
    )

    /**
     * This order must match read, or the fields decode shifted.
     */
    override fun write(value: GemAboutViewState, buf: ByteBuffer) {
        FfiConverterSequenceTypeGemListSection.write(value.sections, buf)
        FfiConverterTypeGemLocalizedText.write(value.developerToggle, buf)
    }
}
