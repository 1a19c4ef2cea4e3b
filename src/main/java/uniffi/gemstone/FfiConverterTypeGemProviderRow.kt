/*
 * Serializes a GemProviderRow to and from a byte buffer as five fields in a fixed order: kind,
 * name, amount, optional fiat, then isSelected. read, write and allocationSize all walk that same
 * order, and each hands its field to that field's own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemProviderRow: FfiConverterRustBuffer<GemProviderRow> {
    override fun read(buf: ByteBuffer): GemProviderRow {
        // Arguments are positional, so this read order must match both the constructor's parameter
        // order and the write order below.
        return GemProviderRow(
            FfiConverterTypeGemProviderKind.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeGemFormattedNumber.read(buf),
            FfiConverterOptionalTypeGemFormattedNumber.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The byte count is the sum of the five field sizes, with no header or tag.
     */
    override fun allocationSize(value: GemProviderRow): ULong = (
            FfiConverterTypeGemProviderKind.allocationSize(value.kind) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterTypeGemFormattedNumber.allocationSize(value.amount) +
            FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.fiat) +
            FfiConverterBoolean.allocationSize(value.isSelected)
    )

    override fun write(value: GemProviderRow, buf: ByteBuffer) {
        FfiConverterTypeGemProviderKind.write(value.kind, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterTypeGemFormattedNumber.write(value.amount, buf)
        FfiConverterOptionalTypeGemFormattedNumber.write(value.fiat, buf)
        FfiConverterBoolean.write(value.isSelected, buf)
    }


}
