/*
 * Converts a GemDelegationDetails value to and from a byte buffer by passing each of its nine
 * fields, in one fixed order, to that field's own converter. write handles title, icon,
 * valueHeader, header, actions, rewards, rewardsFiat, rows and claim in that order. read consumes
 * the fields in the same order and passes them to the constructor by position. allocationSize adds
 * the nine field sizes, so the buffer can be sized before write fills it.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemDelegationDetails: FfiConverterRustBuffer<GemDelegationDetails> {
    override fun read(buf: ByteBuffer): GemDelegationDetails {
        // The arguments are positional, so each read must line up with the constructor parameter
        // in the same place. The two optional numbers read back to back use the same converter, so
        // swapping rewards and rewardsFiat would still compile but would mix the two values up.
        return GemDelegationDetails(
            FfiConverterTypeGemLocalizedText.read(buf),
            FfiConverterTypeGemAssetIcon.read(buf),
            FfiConverterTypeGemValueHeader.read(buf),
            FfiConverterTypeGemDelegationListRow.read(buf),
            FfiConverterSequenceTypeGemDelegationActionItem.read(buf),
            FfiConverterOptionalTypeGemFormattedNumber.read(buf),
            FfiConverterOptionalTypeGemFormattedNumber.read(buf),
            FfiConverterSequenceTypeGemListRow.read(buf),
            FfiConverterOptionalTypeGemTransferData.read(buf),
        )
    }

    override fun allocationSize(value: GemDelegationDetails) = (
            FfiConverterTypeGemLocalizedText.allocationSize(value.`title`) +
            FfiConverterTypeGemAssetIcon.allocationSize(value.`icon`) +
            FfiConverterTypeGemValueHeader.allocationSize(value.`valueHeader`) +
            FfiConverterTypeGemDelegationListRow.allocationSize(value.`header`) +
            FfiConverterSequenceTypeGemDelegationActionItem.allocationSize(value.`actions`) +
            FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.`rewards`) + 
            FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.`rewardsFiat`) +
            FfiConverterSequenceTypeGemListRow.allocationSize(value.`rows`) +
            FfiConverterOptionalTypeGemTransferData.allocationSize(value.`claim`)
    )

    override fun write(value: GemDelegationDetails, buf: ByteBuffer) {
        FfiConverterTypeGemLocalizedText.write(value.`title`, buf)
        FfiConverterTypeGemAssetIcon.write(value.`icon`, buf)
        FfiConverterTypeGemValueHeader.write(value.`valueHeader`, buf)
        FfiConverterTypeGemDelegationListRow.write(value.`header`, buf)
        FfiConverterSequenceTypeGemDelegationActionItem.write(value.`actions`, buf)
        FfiConverterOptionalTypeGemFormattedNumber.write(value.`rewards`, buf)
        FfiConverterOptionalTypeGemFormattedNumber.write(value.`rewardsFiat`, buf)
        FfiConverterSequenceTypeGemListRow.write(value.`rows`, buf)
        FfiConverterOptionalTypeGemTransferData.write(value.`claim`, buf)
    }
}
