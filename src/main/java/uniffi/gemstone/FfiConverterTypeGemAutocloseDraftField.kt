/*
 * Encodes one GemAutocloseDraftField as an optional String value followed by the isEdited Boolean.
 * The same order is used in read, allocationSize and write.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAutocloseDraftField: FfiConverterRustBuffer<GemAutocloseDraftField> {
    override fun read(buf: ByteBuffer): GemAutocloseDraftField {
        return GemAutocloseDraftField(
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemAutocloseDraftField) = (
            FfiConverterOptionalString.allocationSize(value.value) +
            FfiConverterBoolean.allocationSize(value.isEdited)
    )

    override fun write(value: GemAutocloseDraftField, buf: ByteBuffer) {
        // The value may be null. The optional-string converter handles absence, so an empty draft
        // still writes a complete record before isEdited.
        FfiConverterOptionalString.write(value.value, buf)
        FfiConverterBoolean.write(value.isEdited, buf)
    }
}
