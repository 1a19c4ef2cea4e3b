/*
 * Serializes a GemSupportChatGroup as its bubble side followed by its sequence of message rows.
 * read, write and allocationSize must all keep this field order, since the buffer carries no field
 * tags.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemSupportChatGroup : FfiConverterRustBuffer<GemSupportChatGroup> {
    override fun read(buf: ByteBuffer): GemSupportChatGroup =
        GemSupportChatGroup(
            FfiConverterTypeGemSupportBubbleSide.read(buf),
            FfiConverterSequenceTypeGemSupportMessageRow.read(buf),
        )

    /**
     * The side always adds 4 bytes, and the row sequence adds whatever its own converter reports.
     */
    override fun allocationSize(value: GemSupportChatGroup) =
        (
            FfiConverterTypeGemSupportBubbleSide.allocationSize(value.`side`) +
                FfiConverterSequenceTypeGemSupportMessageRow.allocationSize(value.`rows`)
        )

    override fun write(
        value: GemSupportChatGroup,
        buf: ByteBuffer,
    ) {
        FfiConverterTypeGemSupportBubbleSide.write(value.`side`, buf)
        FfiConverterSequenceTypeGemSupportMessageRow.write(value.`rows`, buf)
    }
}
