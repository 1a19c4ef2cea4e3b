/*
 * Serializes a MessagePayloadPreview as its message type, its localized title and two lists of
 * GemListRow, primary then secondary. Each part goes through that field's converter, and read,
 * write and allocationSize keep one field order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeMessagePayloadPreview: FfiConverterRustBuffer<MessagePayloadPreview> {
    override fun read(buf: ByteBuffer): MessagePayloadPreview {
        // The two sequence reads are told apart only by position: the first becomes primary and
        // the second secondary, matching write below.
        return MessagePayloadPreview(
            FfiConverterTypeMessageType.read(buf),
            FfiConverterTypeGemLocalizedText.read(buf),
            FfiConverterSequenceTypeGemListRow.read(buf),
            FfiConverterSequenceTypeGemListRow.read(buf),
        )
    }

    override fun allocationSize(value: MessagePayloadPreview): ULong {
        return (
            FfiConverterTypeMessageType.allocationSize(value.messageType)
            + FfiConverterTypeGemLocalizedText.allocationSize(value.title)
            + FfiConverterSequenceTypeGemListRow.allocationSize(value.primary)
            + FfiConverterSequenceTypeGemListRow.allocationSize(value.secondary)
        )
    }

    override fun write(value: MessagePayloadPreview, buf: ByteBuffer) {
        FfiConverterTypeMessageType.write(value.messageType, buf)
        FfiConverterTypeGemLocalizedText.write(value.title, buf)
        FfiConverterSequenceTypeGemListRow.write(value.primary, buf)
        FfiConverterSequenceTypeGemListRow.write(value.secondary, buf)
    }
}
