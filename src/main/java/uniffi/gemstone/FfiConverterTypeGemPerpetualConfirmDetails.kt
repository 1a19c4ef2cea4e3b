/*
 * Serializes a GemPerpetualConfirmDetails as a string id, a summary and a list of sections, each
 * through its own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/** @suppress */
public object FfiConverterTypeGemPerpetualConfirmDetails : FfiConverterRustBuffer<GemPerpetualConfirmDetails> {
    override fun read(buf: ByteBuffer): GemPerpetualConfirmDetails {
        return GemPerpetualConfirmDetails(
            FfiConverterString.read(buf),
            FfiConverterTypeGemPerpetualConfirmDetailsSummary.read(buf),
            FfiConverterSequenceTypeGemListSection.read(buf),
        )
    }

    override fun allocationSize(value: GemPerpetualConfirmDetails) =
        (FfiConverterString.allocationSize(value.id) +
            FfiConverterTypeGemPerpetualConfirmDetailsSummary.allocationSize(value.summary) +
            FfiConverterSequenceTypeGemListSection.allocationSize(value.sections))

    /**
     * Write order must match read's order of id, summary, then sections, because the fields carry
     * no tags.
     */
    override fun write(value: GemPerpetualConfirmDetails, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterTypeGemPerpetualConfirmDetailsSummary.write(value.summary, buf)
        FfiConverterSequenceTypeGemListSection.write(value.sections, buf)
    }
}
