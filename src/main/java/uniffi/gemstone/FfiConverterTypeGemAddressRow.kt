/*
 * Encodes GemAddressRow as its nine fields laid back to back in a RustBuffer, handing each field
 * to the converter for its type. read, allocationSize and write list the fields in one shared
 * order: title, text, optional short address, chain, address, optional avatar, menu items,
 * optional contact and selectable flag.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAddressRow: FfiConverterRustBuffer<GemAddressRow> {
    override fun read(buf: ByteBuffer): GemAddressRow {
        // Constructor arguments are positional, so the two LocalizedText reads fill title then
        // text, and the two String reads fill chain then address; swapping either pair in write
        // would silently exchange those values.
        return GemAddressRow(
            FfiConverterTypeGemLocalizedText.read(buf),
            FfiConverterTypeGemLocalizedText.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeGemAvatar.read(buf),
            FfiConverterSequenceTypeGemRowMenuItem.read(buf),
            FfiConverterOptionalTypeGemRecipient.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Sums the size of every field that write emits, so any field added to write must also be
     * counted here, or the buffer sized from this total may be too small.
     */
    override fun allocationSize(value: GemAddressRow) = (
            FfiConverterTypeGemLocalizedText.allocationSize(value.title) +
            FfiConverterTypeGemLocalizedText.allocationSize(value.text) +
            FfiConverterOptionalString.allocationSize(value.shortAddress) +
            FfiConverterString.allocationSize(value.chain) +
            FfiConverterString.allocationSize(value.address) +
            FfiConverterOptionalTypeGemAvatar.allocationSize(value.avatar) +
            FfiConverterSequenceTypeGemRowMenuItem.allocationSize(value.menu) +
            FfiConverterOptionalTypeGemRecipient.allocationSize(value.contact) +
            FfiConverterBoolean.allocationSize(value.isSelectable)
    )

    override fun write(value: GemAddressRow, buf: ByteBuffer) {
        FfiConverterTypeGemLocalizedText.write(value.title, buf)
        FfiConverterTypeGemLocalizedText.write(value.text, buf)
        FfiConverterOptionalString.write(value.shortAddress, buf)
        FfiConverterString.write(value.chain, buf)
        FfiConverterString.write(value.address, buf)
        FfiConverterOptionalTypeGemAvatar.write(value.avatar, buf)
        FfiConverterSequenceTypeGemRowMenuItem.write(value.menu, buf)
        FfiConverterOptionalTypeGemRecipient.write(value.contact, buf)
        FfiConverterBoolean.write(value.isSelectable, buf)
    }
}
