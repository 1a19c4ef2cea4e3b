/*
 * Encodes a Release or null as one tag byte and, after a 1, the release through
 * FfiConverterTypeRelease.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeRelease: FfiConverterRustBuffer<Release?> {
    override fun read(buf: ByteBuffer): Release? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRelease.read(buf)
    }

    override fun allocationSize(value: Release?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // For example, a 48-byte release yields 49 and null yields 1, the extra byte being the
            // tag.
            return 1UL + FfiConverterTypeRelease.allocationSize(value)
        }
    }

    override fun write(value: Release?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRelease.write(value, buf)
        }
    }
}
