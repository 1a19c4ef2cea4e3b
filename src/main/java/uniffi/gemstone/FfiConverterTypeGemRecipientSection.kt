/*
 * Serializes a GemRecipientSection as its kind followed by its list of rows. Each part is handled
 * by its own converter and is read back in that same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemRecipientSection: FfiConverterRustBuffer<GemRecipientSection> {
    override fun read(buf: ByteBuffer): GemRecipientSection {
        return GemRecipientSection(
            FfiConverterTypeGemRecipientSectionKind.read(buf),
            FfiConverterSequenceTypeGemRecipientRow.read(buf),
        )
    }

    /**
     * The kind always costs 4 bytes, so the size is 4 plus the size of the row list.
     */
    override fun allocationSize(value: GemRecipientSection) = (
            FfiConverterTypeGemRecipientSectionKind.allocationSize(value.kind) +
            FfiConverterSequenceTypeGemRecipientRow.allocationSize(value.rows)
    )

    override fun write(value: GemRecipientSection, buf: ByteBuffer) {
        FfiConverterTypeGemRecipientSectionKind.write(value.kind, buf)
        FfiConverterSequenceTypeGemRecipientRow.write(value.rows, buf)
    }
}
