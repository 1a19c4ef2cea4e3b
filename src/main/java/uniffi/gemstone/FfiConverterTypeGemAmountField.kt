/*
 * Serializes a GemAmountField as three consecutive fields, with no tag or length: symbol, then
 * placement, then keyboard. Each field is encoded by its own converter, and read expects the same
 * order write produces.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAmountField: FfiConverterRustBuffer<GemAmountField> {
    override fun read(buf: ByteBuffer): GemAmountField {
        // The constructor arguments are positional, so the read order here must follow
        // GemAmountField's parameter order and the write order below.
        return GemAmountField(
            FfiConverterTypeGemAmountSymbol.read(buf),
            FfiConverterTypeGemAmountSymbolPlacement.read(buf),
            FfiConverterTypeGemAmountKeyboard.read(buf),
        )
    }

    override fun allocationSize(value: GemAmountField) = (
            FfiConverterTypeGemAmountSymbol.allocationSize(value.`symbol`) +
            FfiConverterTypeGemAmountSymbolPlacement.allocationSize(value.`placement`) +
            FfiConverterTypeGemAmountKeyboard.allocationSize(value.`keyboard`)
    )

    override fun write(value: GemAmountField, buf: ByteBuffer) {
        FfiConverterTypeGemAmountSymbol.write(value.`symbol`, buf)
        FfiConverterTypeGemAmountSymbolPlacement.write(value.`placement`, buf)
        FfiConverterTypeGemAmountKeyboard.write(value.`keyboard`, buf)
    }
}
