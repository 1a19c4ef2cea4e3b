/*
 * Converts a GemSwapViewState record to and from a byte buffer by handing each of its sixteen
 * fields to that field's own converter, so nested quotes, side states, provider rows and optional
 * details are encoded by their own objects. The record adds no tag or length of its own, and its
 * bytes are just the fields back to back. For that reason read, allocationSize and write must
 * visit the fields in one fixed sequence. allocationSize is the sum of the field sizes, so a
 * buffer can be sized before write fills it.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSwapViewState: FfiConverterRustBuffer<GemSwapViewState> {
    /**
     * Each nested read consumes its field's bytes and leaves the position at the next field, so
     * the argument order here is the decoding order; moving one field, for example swapping pay
     * and receive, would decode each side into the other without any error.
     */
    override fun read(buf: ByteBuffer): GemSwapViewState {
        return GemSwapViewState(
            quotesState = FfiConverterTypeGemSwapQuotesState.read(buf),
            action = FfiConverterTypeGemSwapSessionAction.read(buf),
            buttonAction = FfiConverterTypeGemSwapButtonAction.read(buf),
            buttonState = FfiConverterTypeGemButtonState.read(buf),
            quote = FfiConverterOptionalTypeSwapperQuote.read(buf),
            isQuoteLoading = FfiConverterBoolean.read(buf),
            isTransferLoading = FfiConverterBoolean.read(buf),
            allowsProviderSelection = FfiConverterBoolean.read(buf),
            isInputEmpty = FfiConverterBoolean.read(buf),
            showsButton = FfiConverterBoolean.read(buf),
            pay = FfiConverterTypeGemSwapSideState.read(buf),
            receive = FfiConverterTypeGemSwapSideState.read(buf),
            isReceiveLoading = FfiConverterBoolean.read(buf),
            receiveAmount = FfiConverterOptionalTypeGemFormattedNumber.read(buf),
            providers = FfiConverterSequenceTypeGemProviderRow.read(buf),
            details = FfiConverterOptionalTypeGemSwapDetails.read(buf),
        )
    }

    /**
     * This sum must include every field that write encodes; leaving one out would undersize the
     * buffer that write then fills.
     */
    override fun allocationSize(value: GemSwapViewState) = (
            FfiConverterTypeGemSwapQuotesState.allocationSize(value.quotesState)
            + FfiConverterTypeGemSwapSessionAction.allocationSize(value.action)
            + FfiConverterTypeGemSwapButtonAction.allocationSize(value.buttonAction)
            + FfiConverterTypeGemButtonState.allocationSize(value.buttonState)
            + FfiConverterOptionalTypeSwapperQuote.allocationSize(value.quote)
            + FfiConverterBoolean.allocationSize(value.isQuoteLoading)
            + FfiConverterBoolean.allocationSize(value.isTransferLoading)
            + FfiConverterBoolean.allocationSize(value.allowsProviderSelection)
            + FfiConverterBoolean.allocationSize(value.isInputEmpty)
            + FfiConverterBoolean.allocationSize(value.showsButton)
            + FfiConverterTypeGemSwapSideState.allocationSize(value.pay)
            + FfiConverterTypeGemSwapSideState.allocationSize(value.receive)
            + FfiConverterBoolean.allocationSize(value.isReceiveLoading)
            + FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.receiveAmount)
            + FfiConverterSequenceTypeGemProviderRow.allocationSize(value.providers)
            + FfiConverterOptionalTypeGemSwapDetails.allocationSize(value.details)
    )

    /**
     * Writes in the sequence read expects: pay comes before receive, and the five flags from
     * isQuoteLoading to showsButton sit between quote and pay. Any reorder here needs the same
     * change in read.
     */
    override fun write(value: GemSwapViewState, buf: ByteBuffer) {
        FfiConverterTypeGemSwapQuotesState.write(value.quotesState, buf)
        FfiConverterTypeGemSwapSessionAction.write(value.action, buf)
        FfiConverterTypeGemSwapButtonAction.write(value.buttonAction, buf)
        FfiConverterTypeGemButtonState.write(value.buttonState, buf)
        FfiConverterOptionalTypeSwapperQuote.write(value.quote, buf)
        FfiConverterBoolean.write(value.isQuoteLoading, buf)
        FfiConverterBoolean.write(value.isTransferLoading, buf)
        FfiConverterBoolean.write(value.allowsProviderSelection, buf)
        FfiConverterBoolean.write(value.isInputEmpty, buf)
        FfiConverterBoolean.write(value.showsButton, buf)
        FfiConverterTypeGemSwapSideState.write(value.pay, buf)
        FfiConverterTypeGemSwapSideState.write(value.receive, buf)
        FfiConverterBoolean.write(value.isReceiveLoading, buf)
        FfiConverterOptionalTypeGemFormattedNumber.write(value.receiveAmount, buf)
        FfiConverterSequenceTypeGemProviderRow.write(value.providers, buf)
        FfiConverterOptionalTypeGemSwapDetails.write(value.details, buf)
    }
}
