/*
 * Encodes an optional asset identifier, typed as kotlin.String, with the same
 * tag-byte-then-FfiConverterString layout as FfiConverterOptionalString, so bytes written by one
 * can be read by the other.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeAssetId: FfiConverterRustBuffer<kotlin.String?> {
    override fun read(buf: ByteBuffer): String? {
        if (buf.get().toInt() == 0) {
            return null
        }
        // Reached only for a nonzero tag, after that tag has been consumed.
        return FfiConverterString.read(buf)
    }

    override fun allocationSize(value: kotlin.String?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterString.allocationSize(value)
        }
    }

    override fun write(value: kotlin.String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}
