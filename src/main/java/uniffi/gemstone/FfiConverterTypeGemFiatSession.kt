/*
 * Converts a fiat session record to and from a byte buffer as five consecutive fields, each
 * handled by its own type's converter. read, write and allocationSize must keep the same field
 * sequence, because the buffer holds no names or tags.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemFiatSession: FfiConverterRustBuffer<GemFiatSession> {
    override fun read(buf: ByteBuffer): GemFiatSession {
        return GemFiatSession(
            FfiConverterTypeFiatQuoteType.read(buf),
            FfiConverterTypeGemFiatOperation.read(buf),
            FfiConverterTypeGemFiatOperation.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeGemNumberFormat.read(buf),
        )
    }

    override fun allocationSize(value: GemFiatSession) = (
            FfiConverterTypeFiatQuoteType.allocationSize(value.quoteType) +
            FfiConverterTypeGemFiatOperation.allocationSize(value.buy) +
            FfiConverterTypeGemFiatOperation.allocationSize(value.sell) +
            FfiConverterTypeGemBigUint.allocationSize(value.available) +
            FfiConverterTypeGemNumberFormat.allocationSize(value.format)
    )

    override fun write(value: GemFiatSession, buf: ByteBuffer) {
        FfiConverterTypeFiatQuoteType.write(value.quoteType, buf)
        // buy and sell share one converter, so only their position tells them apart; swapping
        // these two writes would silently exchange them on read.
        FfiConverterTypeGemFiatOperation.write(value.buy, buf)
        FfiConverterTypeGemFiatOperation.write(value.sell, buf)
        FfiConverterTypeGemBigUint.write(value.available, buf)
        FfiConverterTypeGemNumberFormat.write(value.format, buf)
    }
}
