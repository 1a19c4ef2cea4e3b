/*
 * Serializes GemSwapDetails as a quote summary, then a provider row, then a sequence of list rows,
 * each through its own converter. All three methods share this field order, and allocationSize
 * sums the three fields' encoded sizes in the same order that write emits them.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemSwapDetails : FfiConverterRustBuffer<GemSwapDetails> {
    override fun read(buf: ByteBuffer): GemSwapDetails =
        GemSwapDetails(
            FfiConverterTypeGemSwapQuoteSummary.read(buf),
            FfiConverterTypeGemProviderRow.read(buf),
            FfiConverterSequenceTypeGemListRow.read(buf),
        )

    override fun allocationSize(value: GemSwapDetails) =
        (
            FfiConverterTypeGemSwapQuoteSummary.allocationSize(value.`summary`) +
                FfiConverterTypeGemProviderRow.allocationSize(value.`provider`) +
                FfiConverterSequenceTypeGemListRow.allocationSize(value.`rows`)
        )

    override fun write(
        value: GemSwapDetails,
        buf: ByteBuffer,
    ) {
        FfiConverterTypeGemSwapQuoteSummary.write(value.`summary`, buf)
        FfiConverterTypeGemProviderRow.write(value.`provider`, buf)
        FfiConverterSequenceTypeGemListRow.write(value.`rows`, buf)
    }
}
