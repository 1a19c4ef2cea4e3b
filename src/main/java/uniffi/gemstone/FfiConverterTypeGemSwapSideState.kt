/*
 * Serializes the display state of one swap side: its interaction flags, localized title, amount
 * placeholder text, and the optional icon, balance text and fiat amount. read, write and
 * allocationSize walk these six fields in the same order. The first field is nested through
 * FfiConverterTypeGemSwapSideInteraction, so the encoding starts with that converter's three
 * flags.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSwapSideState: FfiConverterRustBuffer<GemSwapSideState> {
    override fun read(buf: ByteBuffer): GemSwapSideState {
        // The arguments are positional, so the constructor's parameter order must match the
        // sequence used in write.
        return GemSwapSideState(
            FfiConverterTypeGemSwapSideInteraction.read(buf),
            FfiConverterTypeGemLocalizedText.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeGemAssetIcon.read(buf),
            FfiConverterOptionalTypeGemLocalizedText.read(buf),
            FfiConverterOptionalTypeGemFormattedNumber.read(buf),
        )
    }

    /**
     * The total is the interaction's size plus each of the other five fields, matching write term
     * by term.
     */
    override fun allocationSize(value: GemSwapSideState) = (
            FfiConverterTypeGemSwapSideInteraction.allocationSize(value.interaction) +
            FfiConverterTypeGemLocalizedText.allocationSize(value.title) +
            FfiConverterString.allocationSize(value.amountPlaceholder) +
            FfiConverterOptionalTypeGemAssetIcon.allocationSize(value.icon) +
            FfiConverterOptionalTypeGemLocalizedText.allocationSize(value.balance) +
            FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.fiat)
    )

    /**
     * The three optional fields come last, after the required title and placeholder.
     */
    override fun write(value: GemSwapSideState, buf: ByteBuffer) {
        FfiConverterTypeGemSwapSideInteraction.write(value.interaction, buf)
        FfiConverterTypeGemLocalizedText.write(value.title, buf)
        FfiConverterString.write(value.amountPlaceholder, buf)
        FfiConverterOptionalTypeGemAssetIcon.write(value.icon, buf)
        FfiConverterOptionalTypeGemLocalizedText.write(value.balance, buf)
        FfiConverterOptionalTypeGemFormattedNumber.write(value.fiat, buf)
    }
}
