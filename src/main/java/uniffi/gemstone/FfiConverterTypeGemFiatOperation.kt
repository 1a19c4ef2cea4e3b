/*
 * Converts a GemFiatOperation to and from a byte buffer by handing each of its five fields, in a
 * fixed order, to that field's own converter. allocationSize sums the same five sizes so the
 * buffer can be sized before write.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemFiatOperation: FfiConverterRustBuffer<GemFiatOperation> {
    override fun read(buf: ByteBuffer): GemFiatOperation {
        // Fields are read back by position alone, so this order must match both write below and
        // the constructor's parameter order.
        return GemFiatOperation(
            FfiConverterTypeFiatQuoteType.read(buf),
            FfiConverterString.read(buf),
            FfiConverterSequenceTypeFiatQuote.read(buf),
            FfiConverterOptionalTypeFiatProviderName.read(buf),
            FfiConverterTypeGemFiatQuotePhase.read(buf),
        )
    }

    override fun allocationSize(value: GemFiatOperation) = (
            FfiConverterTypeFiatQuoteType.allocationSize(value.quoteType)
            + FfiConverterString.allocationSize(value.amount)
            + FfiConverterSequenceTypeFiatQuote.allocationSize(value.quotes)
            + FfiConverterOptionalTypeFiatProviderName.allocationSize(value.selectedProvider)
            + FfiConverterTypeGemFiatQuotePhase.allocationSize(value.phase)
    )

    override fun write(value: GemFiatOperation, buf: ByteBuffer) {
        FfiConverterTypeFiatQuoteType.write(value.quoteType, buf)
        FfiConverterString.write(value.amount, buf)
        FfiConverterSequenceTypeFiatQuote.write(value.quotes, buf)
        FfiConverterOptionalTypeFiatProviderName.write(value.selectedProvider, buf)
        FfiConverterTypeGemFiatQuotePhase.write(value.phase, buf)
    }
}
