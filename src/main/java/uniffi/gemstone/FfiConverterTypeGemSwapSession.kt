/*
 * Converts a swap session snapshot to and from a byte buffer by handing each of its eight fields
 * to that field's own converter. read, write and allocationSize all visit the fields in one order:
 * quotes, selected provider, selected quote, quote phase, transfer phase, the refresh-paused flag,
 * input, then pay value. Keeping that order identical is what lets read decode exactly what write
 * encoded.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSwapSession: FfiConverterRustBuffer<GemSwapSession> {
    override fun read(buf: ByteBuffer): GemSwapSession {
        // Fields are passed to the constructor by position, so reordering these reads without
        // matching write would decode bytes into the wrong fields.
        return GemSwapSession(
            FfiConverterOptionalTypeGemSwapQuotesResult.read(buf),
            FfiConverterOptionalTypeSwapProvider.read(buf),
            FfiConverterOptionalTypeSwapperQuote.read(buf),
            FfiConverterTypeGemSwapQuotePhase.read(buf),
            FfiConverterTypeGemSwapTransferPhase.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeGemSwapQuoteInput.read(buf),
            FfiConverterOptionalTypeGemBigUint.read(buf),
        )
    }

    /**
     * The size is the sum of each field's encoded size, mirroring write term by term.
     */
    override fun allocationSize(value: GemSwapSession) = (
            FfiConverterOptionalTypeGemSwapQuotesResult.allocationSize(value.quotes) +
            FfiConverterOptionalTypeSwapProvider.allocationSize(value.selectedProvider) +
            FfiConverterOptionalTypeSwapperQuote.allocationSize(value.selectedQuote) +
            FfiConverterTypeGemSwapQuotePhase.allocationSize(value.quotePhase) +
            FfiConverterTypeGemSwapTransferPhase.allocationSize(value.transferPhase) +
            FfiConverterBoolean.allocationSize(value.refreshPausedUntilRestart) +
            FfiConverterOptionalTypeGemSwapQuoteInput.allocationSize(value.input) +
            FfiConverterOptionalTypeGemBigUint.allocationSize(value.payValue)
    )

    /**
     * Both phases and the flag are written unconditionally, while the other five fields go through
     * optional converters.
     */
    override fun write(value: GemSwapSession, buf: ByteBuffer) {
        FfiConverterOptionalTypeGemSwapQuotesResult.write(value.quotes, buf)
        FfiConverterOptionalTypeSwapProvider.write(value.selectedProvider, buf)
        FfiConverterOptionalTypeSwapperQuote.write(value.selectedQuote, buf)
        FfiConverterTypeGemSwapQuotePhase.write(value.quotePhase, buf)
        FfiConverterTypeGemSwapTransferPhase.write(value.transferPhase, buf)
        FfiConverterBoolean.write(value.refreshPausedUntilRestart, buf)
        FfiConverterOptionalTypeGemSwapQuoteInput.write(value.input, buf)
        FfiConverterOptionalTypeGemBigUint.write(value.payValue, buf)
    }
}
