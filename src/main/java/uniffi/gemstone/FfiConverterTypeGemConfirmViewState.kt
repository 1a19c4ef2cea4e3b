/*
 * Serializes a GemConfirmViewState as six parts in a fixed order: button, fee row, optional
 * details, title, optional payment verification and a sequence of sections. Each part goes through
 * its own converter. The title uses the tagged encoding of FfiConverterTypeGemConfirmTitle, so its
 * length varies with the variant.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConfirmViewState : FfiConverterRustBuffer<GemConfirmViewState> {
    /**
     * Reads are positional and the buffer holds no field markers. This order must therefore match
     * write and the constructor's parameter order.
     */
    override fun read(buf: ByteBuffer): GemConfirmViewState = GemConfirmViewState(
        FfiConverterTypeGemConfirmButton.read(buf),
        FfiConverterTypeGemConfirmFeeRow.read(buf),
        FfiConverterOptionalTypeGemConfirmDetails.read(buf),
        FfiConverterTypeGemConfirmTitle.read(buf),
        FfiConverterOptionalTypePaymentVerification.read(buf),
        FfiConverterSequenceTypeGemConfirmSection.read(buf),
    )

    /**
     * The total is the sum of the parts. The optional and sequence parts vary in size with their
     * content, so the total is recomputed for each value.
     */
    override fun allocationSize(value: GemConfirmViewState) = (
            FfiConverterTypeGemConfirmButton.allocationSize(value.button) +
            FfiConverterTypeGemConfirmFeeRow.allocationSize(value.feeRow) +
            FfiConverterOptionalTypeGemConfirmDetails.allocationSize(value.details) +
            FfiConverterTypeGemConfirmTitle.allocationSize(value.title) +
            FfiConverterOptionalTypePaymentVerification.allocationSize(value.verification) +
            FfiConverterSequenceTypeGemConfirmSection.allocationSize(value.sections)
    )

    override fun write(value: GemConfirmViewState, buf: ByteBuffer) {
        FfiConverterTypeGemConfirmButton.write(value.button, buf)
        FfiConverterTypeGemConfirmFeeRow.write(value.feeRow, buf)
        FfiConverterOptionalTypeGemConfirmDetails.write(value.details, buf)
        // The title sits between the details and the verification. Moving it in write alone would
        // shift every later field for read.
        FfiConverterTypeGemConfirmTitle.write(value.title, buf)
        FfiConverterOptionalTypePaymentVerification.write(value.verification, buf)
        FfiConverterSequenceTypeGemConfirmSection.write(value.sections, buf)
    }
}
