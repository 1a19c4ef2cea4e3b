/*
 * Converts a FiatQuote to and from a byte buffer as a flat run of its ten fields, each handled by
 * the converter for that field's type. write emits the fields in a fixed order. read consumes them
 * in that same order and passes them positionally to the FiatQuote constructor. allocationSize
 * adds up what each field converter reports for the same value. The buffer carries no field tags,
 * so all three methods must list the fields in matching order; one mismatch shifts every later
 * field.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeFiatQuote: FfiConverterRustBuffer<FiatQuote> {
    override fun read(buf: ByteBuffer): FiatQuote {
        // Arguments are evaluated left to right, so each read moves buf past one field before the
        // next begins. The order here must mirror write, or neighbouring fields get each other's
        // bytes.
        return FiatQuote(
            FfiConverterString.read(buf),
            FfiConverterTypeAsset.read(buf),
            FfiConverterTypeFiatProvider.read(buf),
            FfiConverterTypeFiatQuoteType.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterString.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterSequenceTypePaymentType.read(buf),
        )
    }

    override fun allocationSize(value: FiatQuote): ULong {
        return FfiConverterString.allocationSize(value.`id`) +
            FfiConverterTypeAsset.allocationSize(value.`asset`) +
            FfiConverterTypeFiatProvider.allocationSize(value.`provider`) +
            FfiConverterTypeFiatQuoteType.allocationSize(value.`quoteType`) +
            FfiConverterDouble.allocationSize(value.`fiatAmount`) +
            FfiConverterString.allocationSize(value.`fiatCurrency`) +
            FfiConverterDouble.allocationSize(value.`cryptoAmount`) +
            FfiConverterTypeGemBigUint.allocationSize(value.`value`) +
            FfiConverterULong.allocationSize(value.`latency`) +
            FfiConverterSequenceTypePaymentType.allocationSize(value.`paymentMethods`)

    }

    override fun write(value: FiatQuote, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterTypeAsset.write(value.`asset`, buf)
        FfiConverterTypeFiatProvider.write(value.`provider`, buf)
        FfiConverterTypeFiatQuoteType.write(value.`quoteType`, buf)
        FfiConverterDouble.write(value.`fiatAmount`, buf)
        FfiConverterString.write(value.`fiatCurrency`, buf)
        FfiConverterDouble.write(value.`cryptoAmount`, buf)
        FfiConverterTypeGemBigUint.write(value.`value`, buf)
        FfiConverterULong.write(value.`latency`, buf)
        FfiConverterSequenceTypePaymentType.write(value.`paymentMethods`, buf)
    }
}
