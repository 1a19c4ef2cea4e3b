/*
 * Serializes GemRewardsState as thirteen fields written one after another into a ByteBuffer, each
 * through its own converter, with no tags or field names between them. allocationSize adds up the
 * per-field sizes, and read rebuilds the value by consuming the fields in the same sequence that
 * write emits them. Nested values such as list sections, redemptions and localized text are
 * handled by their own converters.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemRewardsState: FfiConverterRustBuffer<GemRewardsState> {
    override fun read(buf: ByteBuffer): GemRewardsState {
        // Several neighbouring fields share a converter: two optional GemListRow fields and the
        // optional String fields. Swapping their positions here would still compile but would put
        // errorNotice, statusNotice or the referral strings into the wrong constructor parameters.
        return GemRewardsState(
            FfiConverterSequenceTypeGemRewardsIntroItem.read(buf),
            FfiConverterOptionalTypeGemRewardsInviteAction.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeGemRewardsPendingReferral.read(buf),
            FfiConverterOptionalTypeGemListRow.read(buf),
            FfiConverterOptionalTypeGemListRow.read(buf),
            FfiConverterSequenceTypeGemListSection.read(buf),
            FfiConverterTypeGemLocalizedText.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeGemLocalizedText.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterSequenceTypeGemRewardsRedemption.read(buf),
        )
    }

    /**
     * This must cover the same fields as write. A field left out here would make the computed size
     * smaller than the bytes write emits.
     */
    override fun allocationSize(`value`: GemRewardsState): ULong = (
            FfiConverterSequenceTypeGemRewardsIntroItem.allocationSize(value.`intro`)
            + FfiConverterOptionalTypeGemRewardsInviteAction.allocationSize(value.`inviteAction`)
            + FfiConverterBoolean.allocationSize(value.`canUseReferralCode`)
            + FfiConverterOptionalTypeGemRewardsPendingReferral.allocationSize(value.`pendingReferral`)
            + FfiConverterOptionalTypeGemListRow.allocationSize(value.`errorNotice`)
            + FfiConverterOptionalTypeGemListRow.allocationSize(value.`statusNotice`)
            + FfiConverterSequenceTypeGemListSection.allocationSize(value.`sections`)
            + FfiConverterTypeGemLocalizedText.allocationSize(value.`inviteDescription`)
            + FfiConverterOptionalString.allocationSize(value.`referralCode`)
            + FfiConverterOptionalString.allocationSize(value.`referralLink`)
            + FfiConverterOptionalTypeGemLocalizedText.allocationSize(value.`shareText`)
            + FfiConverterOptionalString.allocationSize(value.`usedReferralCode`)
            + FfiConverterSequenceTypeGemRewardsRedemption.allocationSize(value.`redemptions`)
    )

    override fun write(`value`: GemRewardsState, buf: ByteBuffer) {
        FfiConverterSequenceTypeGemRewardsIntroItem.write(value.`intro`, buf)
        FfiConverterOptionalTypeGemRewardsInviteAction.write(value.`inviteAction`, buf)
        FfiConverterBoolean.write(value.`canUseReferralCode`, buf)
        FfiConverterOptionalTypeGemRewardsPendingReferral.write(value.`pendingReferral`, buf)
        // errorNotice comes before statusNotice. Both are optional GemListRow values, so only
        // their order tells them apart in the buffer.
        FfiConverterOptionalTypeGemListRow.write(value.`errorNotice`, buf)
        FfiConverterOptionalTypeGemListRow.write(value.`statusNotice`, buf)
        FfiConverterSequenceTypeGemListSection.write(value.`sections`, buf)
        // inviteDescription is the only non-optional localized text. shareText below goes through
        // the optional converter instead.
        FfiConverterTypeGemLocalizedText.write(value.`inviteDescription`, buf)
        FfiConverterOptionalString.write(value.`referralCode`, buf)
        FfiConverterOptionalString.write(value.`referralLink`, buf)
        FfiConverterOptionalTypeGemLocalizedText.write(value.`shareText`, buf)
        FfiConverterOptionalString.write(value.`usedReferralCode`, buf)
        FfiConverterSequenceTypeGemRewardsRedemption.write(value.`redemptions`, buf)
    }
}
