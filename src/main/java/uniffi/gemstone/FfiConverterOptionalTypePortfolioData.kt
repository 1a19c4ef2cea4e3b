/*
 * Encodes an optional PortfolioData as a presence byte plus, when present, the
 * FfiConverterTypePortfolioData encoding; allocationSize and write count and emit the same bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypePortfolioData: FfiConverterRustBuffer<PortfolioData?> {
    override fun read(buf: ByteBuffer): PortfolioData? {
        // Only a 0 byte yields null; other values go on to read portfolio data.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePortfolioData.read(buf)
    }

    override fun allocationSize(value: PortfolioData?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePortfolioData.allocationSize(value)
        }
    }

    override fun write(value: PortfolioData?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePortfolioData.write(value, buf)
        }
    }
}
