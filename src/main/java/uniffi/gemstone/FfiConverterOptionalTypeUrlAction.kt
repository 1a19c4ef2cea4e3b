/*
 * Maps a nullable UrlAction to and from a buffer: a 0 byte marks null, and a 1 byte is followed by
 * the FfiConverterTypeUrlAction bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterOptionalTypeUrlAction: FfiConverterRustBuffer<UrlAction?> {
    override fun read(buf: ByteBuffer): UrlAction? {
        if ((buf.get().toInt() == 0)) {
            return null
        }
        return FfiConverterTypeUrlAction.read(buf)
    }

    override fun allocationSize(value: UrlAction?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeUrlAction.allocationSize(value)
        }
    }

    override fun write(value: UrlAction?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag goes before the payload because read checks it before delegating.
            buf.put(1)
            FfiConverterTypeUrlAction.write(value, buf)
        }
    }
}
