/*
 * Converts a custom fee estimate to and from a byte buffer as five fields in a fixed order: an
 * optional fee selection, an optional base fee state, a rate state, a fee value and an optional
 * fee amount.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCustomFeeEstimate: FfiConverterRustBuffer<GemCustomFeeEstimate> {
    override fun read(buf: ByteBuffer): GemCustomFeeEstimate {
        // The arguments are positional, so this read order must match both the constructor's
        // parameters and the order used by write.
        return GemCustomFeeEstimate(
            FfiConverterOptionalTypeGemConfirmFeeSelection.read(buf),
            FfiConverterOptionalTypeGemCustomFeeFieldState.read(buf),
            FfiConverterTypeGemCustomFeeFieldState.read(buf),
            FfiConverterTypeGemBigInt.read(buf),
            FfiConverterOptionalTypeGemFeeAmount.read(buf),
        )
    }

    override fun allocationSize(value: GemCustomFeeEstimate): ULong {
        return (FfiConverterOptionalTypeGemConfirmFeeSelection.allocationSize(value.`selection`)
            + FfiConverterOptionalTypeGemCustomFeeFieldState.allocationSize(value.`baseFee`)
            + FfiConverterTypeGemCustomFeeFieldState.allocationSize(value.`rate`)
            + FfiConverterTypeGemBigInt.allocationSize(value.`feeValue`)
            + FfiConverterOptionalTypeGemFeeAmount.allocationSize(value.`fee`))
    }

    override fun write(value: GemCustomFeeEstimate, buf: ByteBuffer) {
        // The buffer holds no field names, so each field must be written in the same order that
        // read takes them.
        FfiConverterOptionalTypeGemConfirmFeeSelection.write(value.`selection`, buf)
        FfiConverterOptionalTypeGemCustomFeeFieldState.write(value.`baseFee`, buf)
        FfiConverterTypeGemCustomFeeFieldState.write(value.`rate`, buf)
        FfiConverterTypeGemBigInt.write(value.`feeValue`, buf)
        FfiConverterOptionalTypeGemFeeAmount.write(value.`fee`, buf)
    }
}
