/*
 * Converts GemSlippageViewState to and from an FFI buffer by handing each of its seven fields to
 * that field's converter. The order isAuto, input, placeholder, footer, allowsConfirm, selection,
 * suggestions is the wire layout, so read, allocationSize and write must list the fields the same
 * way.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSlippageViewState: FfiConverterRustBuffer<GemSlippageViewState> {
    override fun read(buf: ByteBuffer): GemSlippageViewState {
        return GemSlippageViewState(
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeGemSlippageFooter.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeGemSlippageSelection.read(buf),
            FfiConverterSequenceTypeGemSlippageSuggestion.read(buf),
        )
    }

    /**
     * The sum of the per-field sizes lets a caller allocate once before write; leaving a field out
     * here would make the buffer too small for write.
     */
    override fun allocationSize(value: GemSlippageViewState) = (
            FfiConverterBoolean.allocationSize(value.isAuto) +
            FfiConverterString.allocationSize(value.input) +
            FfiConverterString.allocationSize(value.placeholder) +
            FfiConverterOptionalTypeGemSlippageFooter.allocationSize(value.footer) +
            FfiConverterBoolean.allocationSize(value.allowsConfirm) +
            FfiConverterTypeGemSlippageSelection.allocationSize(value.selection) +
            FfiConverterSequenceTypeGemSlippageSuggestion.allocationSize(value.suggestions)
    )

    override fun write(value: GemSlippageViewState, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.isAuto, buf)
        FfiConverterString.write(value.input, buf)
        FfiConverterString.write(value.placeholder, buf)
        FfiConverterOptionalTypeGemSlippageFooter.write(value.footer, buf)
        // allowsConfirm comes fifth, not next to isAuto, so the two Booleans cannot be grouped
        // together without changing the layout.
        FfiConverterBoolean.write(value.allowsConfirm, buf)
        FfiConverterTypeGemSlippageSelection.write(value.selection, buf)
        FfiConverterSequenceTypeGemSlippageSuggestion.write(value.suggestions, buf)
    }
}
