/*
 * Reads and writes a nullable GemBannerRow through a one-byte presence flag that precedes the
 * FfiConverterTypeGemBannerRow encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemBannerRow: FfiConverterRustBuffer<GemBannerRow?> {
    override fun read(buf: ByteBuffer): GemBannerRow? {
        // The tag byte is consumed even when it is 0, so the buffer position moves past it and no
        // payload is read.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemBannerRow.read(buf)
    }

    override fun allocationSize(value: GemBannerRow?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemBannerRow.allocationSize(value)
        }
    }

    override fun write(value: GemBannerRow?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemBannerRow.write(value, buf)
        }
    }
}
