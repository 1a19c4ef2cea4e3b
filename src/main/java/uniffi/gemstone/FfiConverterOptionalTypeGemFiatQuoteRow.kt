/*
 * Reads and writes an optional GemFiatQuoteRow as one presence byte plus, when non-null, the row
 * bytes from FfiConverterTypeGemFiatQuoteRow.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemFiatQuoteRow: FfiConverterRustBuffer<GemFiatQuoteRow?> {
    override fun read(buf: ByteBuffer): GemFiatQuoteRow? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemFiatQuoteRow.read(buf)
    }

    override fun allocationSize(value: GemFiatQuoteRow?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemFiatQuoteRow.allocationSize(value)
        }
    }

    override fun write(value: GemFiatQuoteRow?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            // The row is written directly after the 1 tag, where read looks for it.
            FfiConverterTypeGemFiatQuoteRow.write(value, buf)
        }
    }
}
