/*
 * Encodes one GemPriceAlertListSection as its kind followed by its item sequence, so a section's
 * bytes are the kind's variant tag and fields, then the items.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPriceAlertListSection: FfiConverterRustBuffer<GemPriceAlertListSection> {
    override fun read(buf: ByteBuffer): GemPriceAlertListSection {
        return GemPriceAlertListSection(
            FfiConverterTypeGemPriceAlertSectionKind.read(buf),
            FfiConverterSequenceTypeGemPriceAlertItem.read(buf),
        )
    }

    override fun allocationSize(value: GemPriceAlertListSection) = (
            FfiConverterTypeGemPriceAlertSectionKind.allocationSize(value.kind) +
            FfiConverterSequenceTypeGemPriceAlertItem.allocationSize(value.items)
    )

    /**
     * Kind must be written before items because read decodes it first; swapping the two would
     * misread every byte that follows.
     */
    override fun write(value: GemPriceAlertListSection, buf: ByteBuffer) {
        FfiConverterTypeGemPriceAlertSectionKind.write(value.kind, buf)
        FfiConverterSequenceTypeGemPriceAlertItem.write(value.items, buf)
    }
}
