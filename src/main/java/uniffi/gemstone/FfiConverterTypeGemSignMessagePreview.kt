/*
 * Serializes a GemSignMessagePreview to and from a byte buffer as its eight fields laid end to
 * end, each handled by the converter for that field's type. read, allocationSize and write walk
 * the fields in the same fixed order: title, text, primaryFields, secondaryFields,
 * hasCriticalWarning, header, rows, warnings. allocationSize returns the sum of the per-field
 * sizes, so a buffer can be sized before write fills it.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSignMessagePreview: FfiConverterRustBuffer<GemSignMessagePreview> {
    override fun read(buf: ByteBuffer): GemSignMessagePreview {
        // The arguments are positional, so this read order must match both the constructor's
        // parameter order and the write order below. Swapping two of the list reads would still
        // compile but would put, for example, rows into warnings.
        return GemSignMessagePreview(
            FfiConverterTypeGemLocalizedText.read(buf),
            FfiConverterString.read(buf),
            FfiConverterSequenceTypeGemListRow.read(buf),
            FfiConverterSequenceTypeGemListRow.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeGemSimulationValue.read(buf),
            FfiConverterSequenceTypeGemListRow.read(buf),
            FfiConverterSequenceTypeGemListRow.read(buf),
        )
    }

    override fun allocationSize(value: GemSignMessagePreview) = (
            FfiConverterTypeGemLocalizedText.allocationSize(value.`title`)
                + FfiConverterString.allocationSize(value.`text`)
                + FfiConverterSequenceTypeGemListRow.allocationSize(value.`primaryFields`)
                + FfiConverterSequenceTypeGemListRow.allocationSize(value.`secondaryFields`)
                + FfiConverterBoolean.allocationSize(value.`hasCriticalWarning`)
                + FfiConverterOptionalTypeGemSimulationValue.allocationSize(value.`header`)
                + FfiConverterSequenceTypeGemListRow.allocationSize(value.`rows`)
                + FfiConverterSequenceTypeGemListRow.allocationSize(value.`warnings`)
    )

    override fun write(value: GemSignMessagePreview, buf: ByteBuffer) {
        FfiConverterTypeGemLocalizedText.write(value.`title`, buf)
        FfiConverterString.write(value.`text`, buf)
        FfiConverterSequenceTypeGemListRow.write(value.`primaryFields`, buf)
        FfiConverterSequenceTypeGemListRow.write(value.`secondaryFields`, buf)
        FfiConverterBoolean.write(value.`hasCriticalWarning`, buf)
        FfiConverterOptionalTypeGemSimulationValue.write(value.`header`, buf)
        FfiConverterSequenceTypeGemListRow.write(value.`rows`, buf)
        FfiConverterSequenceTypeGemListRow.write(value.`warnings`, buf)
    }
}
