/*
 * Converts a FiatQuoteUrl as redirectUrl followed by the optional providerTransactionId. read,
 * write and allocationSize must keep this field order, since nothing in the bytes marks which
 * field is which.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeFiatQuoteUrl: FfiConverterRustBuffer<FiatQuoteUrl> {
    override fun read(buf: ByteBuffer): FiatQuoteUrl {
        return FiatQuoteUrl(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: FiatQuoteUrl): ULong {
        return FfiConverterString.allocationSize(value.`redirectUrl`) +
            FfiConverterOptionalString.allocationSize(value.`providerTransactionId`)

    }

    override fun write(value: FiatQuoteUrl, buf: ByteBuffer) {
        FfiConverterString.write(value.`redirectUrl`, buf)
        FfiConverterOptionalString.write(value.`providerTransactionId`, buf)
    }
}
