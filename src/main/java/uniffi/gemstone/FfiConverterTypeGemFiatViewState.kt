/*
 * Converts a fiat screen's view state to and from a byte buffer as twelve consecutive fields: the
 * quote type, entered amount, amount field, quote phase, provider rows, optional selected quote
 * and rate rows, optional amount error, button action and state, and two flags. Each field
 * delegates to its type's converter, and read, write and allocationSize must stay in one order
 * because the buffer carries no field markers.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemFiatViewState: FfiConverterRustBuffer<GemFiatViewState> {
    override fun read(buf: ByteBuffer): GemFiatViewState {
        // The arguments are positional, so their order must match both the constructor's
        // parameters and the write sequence below.
        return GemFiatViewState(
            FfiConverterTypeFiatQuoteType.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeGemAmountField.read(buf),
            FfiConverterTypeGemFiatQuotePhase.read(buf),
            FfiConverterSequenceTypeGemProviderRow.read(buf),
            FfiConverterOptionalTypeGemFiatQuoteRow.read(buf),
            FfiConverterOptionalTypeGemListRow.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeGemFiatAmountError.read(buf),
            FfiConverterTypeGemFiatButtonAction.read(buf),
            FfiConverterTypeGemButtonState.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Adds the twelve field sizes, which must account for exactly the bytes that write puts into
     * the buffer.
     */
    override fun allocationSize(value: GemFiatViewState) = (
            FfiConverterTypeFiatQuoteType.allocationSize(value.quoteType) +
            FfiConverterString.allocationSize(value.amount) +
            FfiConverterTypeGemAmountField.allocationSize(value.amountField) +
            FfiConverterTypeGemFiatQuotePhase.allocationSize(value.phase) +
            FfiConverterSequenceTypeGemProviderRow.allocationSize(value.providerRows) +
            FfiConverterOptionalTypeGemFiatQuoteRow.allocationSize(value.selectedQuoteRow) +
            FfiConverterOptionalTypeGemListRow.allocationSize(value.rateRow) +
            FfiConverterBoolean.allocationSize(value.canSelectProvider) +
            FfiConverterOptionalTypeGemFiatAmountError.allocationSize(value.amountError) +
            FfiConverterTypeGemFiatButtonAction.allocationSize(value.buttonAction) +
            FfiConverterTypeGemButtonState.allocationSize(value.buttonState) +
            FfiConverterBoolean.allocationSize(value.showsTypePicker)
    )

    override fun write(value: GemFiatViewState, buf: ByteBuffer) {
        FfiConverterTypeFiatQuoteType.write(value.quoteType, buf)
        FfiConverterString.write(value.amount, buf)
        FfiConverterTypeGemAmountField.write(value.amountField, buf)
        FfiConverterTypeGemFiatQuotePhase.write(value.phase, buf)
        FfiConverterSequenceTypeGemProviderRow.write(value.providerRows, buf)
        FfiConverterOptionalTypeGemFiatQuoteRow.write(value.selectedQuoteRow, buf)
        FfiConverterOptionalTypeGemListRow.write(value.rateRow, buf)
        // canSelectProvider and showsTypePicker are both booleans, so swapping them in only one of
        // read or write would decode without error but flip their meanings.
        FfiConverterBoolean.write(value.canSelectProvider, buf)
        FfiConverterOptionalTypeGemFiatAmountError.write(value.amountError, buf)
        FfiConverterTypeGemFiatButtonAction.write(value.buttonAction, buf)
        FfiConverterTypeGemButtonState.write(value.buttonState, buf)
        FfiConverterBoolean.write(value.showsTypePicker, buf)
    }
}
