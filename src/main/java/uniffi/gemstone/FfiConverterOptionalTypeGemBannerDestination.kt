/*
 * Handles nullable GemBannerDestination values in the buffer with a leading tag byte, and
 * delegates the payload to FfiConverterTypeGemBannerDestination.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemBannerDestination: FfiConverterRustBuffer<GemBannerDestination?> {
    override fun read(buf: ByteBuffer): GemBannerDestination? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemBannerDestination.read(buf)
    }

    override fun allocationSize(value: GemBannerDestination?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemBannerDestination.allocationSize(value)
        }
    }

    override fun write(value: GemBannerDestination?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag must be written before the payload, since read inspects that byte first to
            // decide whether anything follows.
            buf.put(1)
            FfiConverterTypeGemBannerDestination.write(value, buf)
        }
    }
}
