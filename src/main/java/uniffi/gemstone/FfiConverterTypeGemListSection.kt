/*
 * Serializes the GemListSection record as title, footer, then its row sequence, each through its
 * own converter and with no leading tag.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemListSection : FfiConverterRustBuffer<GemListSection> {
    override fun read(buf: ByteBuffer): GemListSection {
        return GemListSection(
            FfiConverterTypeGemListSectionTitle.read(buf),
            FfiConverterTypeGemListSectionFooter.read(buf),
            FfiConverterSequenceTypeGemListRow.read(buf),
        )
    }

    /**
     * Title and footer each add a fixed 4 bytes from their enum converters, so only the rows
     * sequence varies in size.
     */
    override fun allocationSize(value: GemListSection) = (
            FfiConverterTypeGemListSectionTitle.allocationSize(value.title)
                    + FfiConverterTypeGemListSectionFooter.allocationSize(value.footer)
                    + FfiConverterSequenceTypeGemListRow.allocationSize(value.rows)
            )

    override fun write(value: GemListSection, buf: ByteBuffer) {
        FfiConverterTypeGemListSectionTitle.write(value.title, buf)
        FfiConverterTypeGemListSectionFooter.write(value.footer, buf)
        FfiConverterSequenceTypeGemListRow.write(value.rows, buf)
    }
}
