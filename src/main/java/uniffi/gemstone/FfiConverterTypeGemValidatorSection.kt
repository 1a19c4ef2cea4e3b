/*
 * Serializes GemValidatorSection as its kind followed by its rows, with the rows going through the
 * sequence converter for GemValidatorRow.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemValidatorSection: FfiConverterRustBuffer<GemValidatorSection> {
    override fun read(buf: ByteBuffer): GemValidatorSection {
        // Kind is read before rows to mirror write, and the kind converter always takes a fixed 4
        // bytes.
        return GemValidatorSection(
            FfiConverterTypeGemValidatorSectionKind.read(buf),
            FfiConverterSequenceTypeGemValidatorRow.read(buf),
        )
    }

    override fun allocationSize(value: GemValidatorSection): ULong = (
            FfiConverterTypeGemValidatorSectionKind.allocationSize(value.kind) +
            FfiConverterSequenceTypeGemValidatorRow.allocationSize(value.rows)
            )

    override fun write(value: GemValidatorSection, buf: ByteBuffer) {
        FfiConverterTypeGemValidatorSectionKind.write(value.kind, buf)
        FfiConverterSequenceTypeGemValidatorRow.write(value.rows, buf)
    }
}
