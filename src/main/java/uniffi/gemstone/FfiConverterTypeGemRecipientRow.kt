/*
 * Serializes a GemRecipientRow as title, then subtitle, then a nested GemRecipient. The nested
 * record is delegated to FfiConverterTypeGemRecipient, so its four fields follow inline with no
 * length prefix.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemRecipientRow: FfiConverterRustBuffer<GemRecipientRow> {
    override fun read(buf: ByteBuffer): GemRecipientRow {
        return GemRecipientRow(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeGemRecipient.read(buf),
        )
    }

    /**
     * The size is the two strings plus the nested recipient's own summed size.
     */
    override fun allocationSize(value: GemRecipientRow) = (
            FfiConverterString.allocationSize(value.title) +
            FfiConverterString.allocationSize(value.subtitle) +
            FfiConverterTypeGemRecipient.allocationSize(value.recipient)
    )

    override fun write(value: GemRecipientRow, buf: ByteBuffer) {
        FfiConverterString.write(value.title, buf)
        FfiConverterString.write(value.subtitle, buf)
        FfiConverterTypeGemRecipient.write(value.recipient, buf)
    }
}
