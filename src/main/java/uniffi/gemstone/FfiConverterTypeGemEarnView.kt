/*
 * Serializes a GemEarnView field by field: asset text, rate row, sections, deposit row, an
 * optional deposit provider, positions and an optional positions phase. Each field goes through
 * its own converter. read builds the view by position, in the same order that write and
 * allocationSize use.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemEarnView: FfiConverterRustBuffer<GemEarnView> {
    override fun read(buf: ByteBuffer): GemEarnView = GemEarnView(
        FfiConverterTypeGemAssetText.read(buf),
        FfiConverterTypeGemListRow.read(buf),
        FfiConverterSequenceTypeGemEarnSection.read(buf),
        FfiConverterTypeGemListRow.read(buf),
        FfiConverterOptionalTypeDelegationValidator.read(buf),
        FfiConverterSequenceTypeGemStakeDelegationItem.read(buf),
        FfiConverterOptionalTypeGemListPhase.read(buf),
    )

    /**
     * The sum of the seven fields' sizes, matching the bytes that write puts out.
     */
    override fun allocationSize(value: GemEarnView) = (
            FfiConverterTypeGemAssetText.allocationSize(value.asset) +
            FfiConverterTypeGemListRow.allocationSize(value.rateRow) +
            FfiConverterSequenceTypeGemEarnSection.allocationSize(value.sections) +
            FfiConverterTypeGemListRow.allocationSize(value.depositRow) +
            FfiConverterOptionalTypeDelegationValidator.allocationSize(value.depositProvider) +
            FfiConverterSequenceTypeGemStakeDelegationItem.allocationSize(value.positions) +
            FfiConverterOptionalTypeGemListPhase.allocationSize(value.positionsPhase)
    )

    override fun write(value: GemEarnView, buf: ByteBuffer) {
        FfiConverterTypeGemAssetText.write(value.asset, buf)
        FfiConverterTypeGemListRow.write(value.rateRow, buf)
        FfiConverterSequenceTypeGemEarnSection.write(value.sections, buf)
        FfiConverterTypeGemListRow.write(value.depositRow, buf)
        FfiConverterOptionalTypeDelegationValidator.write(value.depositProvider, buf)
        FfiConverterSequenceTypeGemStakeDelegationItem.write(value.positions, buf)
        FfiConverterOptionalTypeGemListPhase.write(value.positionsPhase, buf)
    }
}
