/*
 * Stores a Price that may be null as a 0 or 1 tag byte followed, after a 1, by
 * FfiConverterTypePrice's encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypePrice: FfiConverterRustBuffer<Price?> {
    override fun read(buf: ByteBuffer): Price? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePrice.read(buf)
    }

    override fun allocationSize(value: Price?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // For a price taking 24 bytes this gives 25.
            return 1UL + FfiConverterTypePrice.allocationSize(value)
        }
    }

    override fun write(value: Price?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePrice.write(value, buf)
        }
    }
}
