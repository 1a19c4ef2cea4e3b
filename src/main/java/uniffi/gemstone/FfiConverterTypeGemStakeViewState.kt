/*
 * Serializes GemStakeViewState into a byte buffer as eight fields in a fixed order, each handled
 * by its own converter, and rebuilds it by reading them back in that order. allocationSize adds up
 * the same eight per-field sizes so a buffer can be sized before write fills it.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemStakeViewState: FfiConverterRustBuffer<GemStakeViewState> {
    /**
     * Arguments are positional, and infoRows and resourceRows both use the ListRow sequence
     * converter, so swapping their reads would still compile but put each list in the other field.
     */
    override fun read(buf: ByteBuffer): GemStakeViewState {
        return GemStakeViewState(
            FfiConverterTypeGemAssetText.read(
                buf
            ),
            FfiConverterSequenceTypeGemStakeSection.read(
                buf
            ),
            FfiConverterSequenceTypeGemListRow.read(
                buf
            ),
            FfiConverterSequenceTypeGemStakeActionItem.read(
                buf
            ),
            FfiConverterSequenceTypeGemListRow.read(
                buf
            ),
            FfiConverterSequenceTypeGemStakeDelegationItem.read(
                buf
            ),
            FfiConverterOptionalTypeGemListPhase.read(
                buf
            ),
            FfiConverterOptionalString.read(
                buf
            ),
        )
    }

    /**
     * Each term must cover a field that write puts out, or the computed size would differ from the
     * bytes actually written.
     */
    override fun allocationSize(value: GemStakeViewState) = (
            FfiConverterTypeGemAssetText.allocationSize(value.asset) +
                    FfiConverterSequenceTypeGemStakeSection.allocationSize(value.sections) +
                    FfiConverterSequenceTypeGemListRow.allocationSize(value.infoRows) +
                    FfiConverterSequenceTypeGemStakeActionItem.allocationSize(value.actions) +
                    FfiConverterSequenceTypeGemListRow.allocationSize(value.resourceRows) +
                    FfiConverterSequenceTypeGemStakeDelegationItem.allocationSize(value.delegations) +
                    FfiConverterOptionalTypeGemListPhase.allocationSize(value.delegationsPhase) +
                    FfiConverterOptionalString.allocationSize(value.docsUrl)
            )

    override fun write(value: GemStakeViewState, buf: ByteBuffer) {
        FfiConverterTypeGemAssetText.write(value.asset, buf)
        FfiConverterSequenceTypeGemStakeSection.write(value.sections, buf)
        FfiConverterSequenceTypeGemListRow.write(value.infoRows, buf)
        FfiConverterSequenceTypeGemStakeActionItem.write(value.actions, buf)
        FfiConverterSequenceTypeGemListRow.write(value.resourceRows, buf)
        FfiConverterSequenceTypeGemStakeDelegationItem.write(value.delegations, buf)
        // delegationsPhase and docsUrl are nullable, so they go through the Optional converters,
        // which also cover the null case.
        FfiConverterOptionalTypeGemListPhase.write(value.delegationsPhase, buf)
        FfiConverterOptionalString.write(value.docsUrl, buf)
    }
}
