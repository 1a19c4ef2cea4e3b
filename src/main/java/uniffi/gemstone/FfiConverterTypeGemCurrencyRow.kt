/*
 * Serializes a GemCurrencyRow as a currency, a title string and a selection flag, in that order,
 * with each field handled by its own converter. allocationSize adds the same three sizes, so a
 * buffer allocated from it matches what write produces.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemCurrencyRow : FfiConverterRustBuffer<GemCurrencyRow> {
    override fun read(buf: ByteBuffer): GemCurrencyRow {
        return GemCurrencyRow(
            FfiConverterTypeCurrency.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemCurrencyRow) = (
            FfiConverterTypeCurrency.allocationSize(value.currency) +
                    FfiConverterString.allocationSize(value.title) +
                    FfiConverterBoolean.allocationSize(value.isSelected)
            )

    override fun write(value: GemCurrencyRow, buf: ByteBuffer) {
        FfiConverterTypeCurrency.write(value.currency, buf)
        FfiConverterString.write(value.title, buf)
        FfiConverterBoolean.write(value.isSelected, buf)
    }
}
