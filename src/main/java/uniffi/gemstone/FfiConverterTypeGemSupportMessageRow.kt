/*
 * Serializes a GemSupportMessageRow as four consecutive fields: the support message, its display
 * content, the bubble side and the send outcome. Each field is delegated to its own converter.
 * read, allocationSize and write walk the fields in the same order because the buffer holds them
 * back to back with no markers.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemSupportMessageRow : FfiConverterRustBuffer<GemSupportMessageRow> {
    override fun read(buf: ByteBuffer): GemSupportMessageRow =
        GemSupportMessageRow(
            FfiConverterTypeSupportMessage.read(buf),
            FfiConverterTypeSupportMessageDisplayContent.read(buf),
            FfiConverterTypeGemSupportBubbleSide.read(buf),
            FfiConverterTypeGemSupportMessageOutcome.read(buf),
        )

    /**
     * The total includes exactly 4 bytes for the side and at least 4 for the outcome's tag, plus
     * the variable sizes of the message and content.
     */
    override fun allocationSize(value: GemSupportMessageRow) =
        (
            FfiConverterTypeSupportMessage.allocationSize(value.`message`) +
                FfiConverterTypeSupportMessageDisplayContent.allocationSize(value.`content`) +
                FfiConverterTypeGemSupportBubbleSide.allocationSize(value.`side`) +
                FfiConverterTypeGemSupportMessageOutcome.allocationSize(value.`outcome`)
        )

    override fun write(
        value: GemSupportMessageRow,
        buf: ByteBuffer,
    ) {
        FfiConverterTypeSupportMessage.write(value.`message`, buf)
        FfiConverterTypeSupportMessageDisplayContent.write(value.`content`, buf)
        FfiConverterTypeGemSupportBubbleSide.write(value.`side`, buf)
        FfiConverterTypeGemSupportMessageOutcome.write(value.`outcome`, buf)
    }
}
