/*
 * Serializes a GemEmptyState as title text, an optional description, an image and a list of
 * actions, each through its own converter. read rebuilds the state by position in the order that
 * write emits, so the two must stay in step.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemEmptyState: FfiConverterRustBuffer<GemEmptyState> {
    override fun read(buf: ByteBuffer): GemEmptyState = GemEmptyState(
        FfiConverterTypeGemEmptyStateText.read(buf),
        FfiConverterOptionalTypeGemEmptyStateText.read(buf),
        FfiConverterTypeGemEmptyStateImage.read(buf),
        FfiConverterSequenceTypeGemEmptyStateAction.read(buf),
    )

    override fun allocationSize(value: GemEmptyState) = (
            FfiConverterTypeGemEmptyStateText.allocationSize(value.title) +
            FfiConverterOptionalTypeGemEmptyStateText.allocationSize(value.description) +
            FfiConverterTypeGemEmptyStateImage.allocationSize(value.image) +
            FfiConverterSequenceTypeGemEmptyStateAction.allocationSize(value.actions)
    )

    override fun write(value: GemEmptyState, buf: ByteBuffer) {
        FfiConverterTypeGemEmptyStateText.write(value.title, buf)
        FfiConverterOptionalTypeGemEmptyStateText.write(value.description, buf)
        FfiConverterTypeGemEmptyStateImage.write(value.image, buf)
        FfiConverterSequenceTypeGemEmptyStateAction.write(value.actions, buf)
    }
}
