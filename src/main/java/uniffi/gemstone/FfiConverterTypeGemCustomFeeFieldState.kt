/*
 * Converts a custom fee field state, made of an optional placeholder number followed by a check
 * result, to and from a byte buffer.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCustomFeeFieldState: FfiConverterRustBuffer<GemCustomFeeFieldState> {
    override fun read(buf: ByteBuffer): GemCustomFeeFieldState {
        // The check converter reads tag 1 as Valid, 2 as BelowMinimum and 3 as OverMaximum, with
        // the last two followed by a localized text; any other tag throws.
        return GemCustomFeeFieldState(
            FfiConverterOptionalTypeGemFormattedNumber.read(buf),
            FfiConverterTypeGemCustomFeeCheck.read(buf),
        )
    }

    override fun allocationSize(value: GemCustomFeeFieldState): ULong {
        return (FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.`placeholder`)
            + FfiConverterTypeGemCustomFeeCheck.allocationSize(value.`check`))
    }

    override fun write(value: GemCustomFeeFieldState, buf: ByteBuffer) {
        FfiConverterOptionalTypeGemFormattedNumber.write(value.`placeholder`, buf)
        FfiConverterTypeGemCustomFeeCheck.write(value.`check`, buf)
    }
}
