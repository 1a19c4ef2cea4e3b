/*
 * Converts a currency section to and from a byte buffer as its kind followed by its rows.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCurrencySection: FfiConverterRustBuffer<GemCurrencySection> {
    override fun read(buf: ByteBuffer): GemCurrencySection {
        return GemCurrencySection(
            FfiConverterTypeGemCurrencySectionKind.read(buf),
            FfiConverterSequenceTypeGemCurrencyRow.read(buf),
        )
    }

    override fun allocationSize(value: GemCurrencySection): ULong {
        return (FfiConverterTypeGemCurrencySectionKind.allocationSize(value.`kind`)
            + FfiConverterSequenceTypeGemCurrencyRow.allocationSize(value.`rows`))
    }

    override fun write(value: GemCurrencySection, buf: ByteBuffer) {
        // read, allocationSize and write all visit kind before rows; changing the order in one
        // alone makes read take one field's bytes for another's.
        FfiConverterTypeGemCurrencySectionKind.write(value.`kind`, buf)
        FfiConverterSequenceTypeGemCurrencyRow.write(value.`rows`, buf)
    }
}
