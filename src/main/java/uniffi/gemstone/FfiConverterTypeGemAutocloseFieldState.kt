/*
 * Serializes a GemAutocloseFieldState to and from a byte buffer by handing each of its seven
 * fields to that field's own converter. read, allocationSize and write all walk the fields in one
 * fixed order: tpslType, text, estimateTitle, estimate, tone, suggestions, validation. Nothing in
 * the stream marks where one field starts, so that order is the whole format.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 *
 * @suppress
 * */
public object FfiConverterTypeGemAutocloseFieldState : FfiConverterRustBuffer<GemAutocloseFieldState> {
    override fun read(buf: ByteBuffer): GemAutocloseFieldState {
        // The constructor arguments are positional, so each read must sit in the same slot as the
        // matching write below. If two reads of compatible types were swapped, nothing would fail;
        // the fields would just be assigned to each other.
        return GemAutocloseFieldState(
            FfiConverterTypeTpslType.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeGemLocalizedText.read(buf),
            FfiConverterOptionalTypeGemLocalizedText.read(buf),
            FfiConverterTypeGemValueTone.read(buf),
            FfiConverterSequenceTypeGemFormattedNumber.read(buf),
            FfiConverterTypeAutocloseValidation.read(buf),
        )
    }

    override fun allocationSize(value: GemAutocloseFieldState) = (
            FfiConverterTypeTpslType.allocationSize(value.tpslType) +
                    FfiConverterString.allocationSize(value.text) +
                    FfiConverterTypeGemLocalizedText.allocationSize(value.estimateTitle) +
                    FfiConverterOptionalTypeGemLocalizedText.allocationSize(value.estimate) +
                    FfiConverterTypeGemValueTone.allocationSize(value.tone) +
                    FfiConverterSequenceTypeGemFormattedNumber.allocationSize(value.suggestions) +
                    FfiConverterTypeAutocloseValidation.allocationSize(value.validation)
            )

    override fun write(value: GemAutocloseFieldState, buf: ByteBuffer) {
        FfiConverterTypeTpslType.write(value.tpslType, buf)
        FfiConverterString.write(value.text, buf)
        FfiConverterTypeGemLocalizedText.write(value.estimateTitle, buf)
        FfiConverterOptionalTypeGemLocalizedText.write(value.estimate, buf)
        FfiConverterTypeGemValueTone.write(value.tone, buf)
        FfiConverterSequenceTypeGemFormattedNumber.write(value.suggestions, buf)
        FfiConverterTypeAutocloseValidation.write(value.validation, buf)
    }
}
