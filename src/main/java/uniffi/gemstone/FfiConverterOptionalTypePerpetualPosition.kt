/*
 * Lets a PerpetualPosition be null across the buffer by preceding its
 * FfiConverterTypePerpetualPosition encoding with a 1 byte, or writing a lone 0 byte for null.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypePerpetualPosition: FfiConverterRustBuffer<PerpetualPosition?> {
    override fun read(buf: ByteBuffer): PerpetualPosition? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePerpetualPosition.read(buf)
    }

    override fun allocationSize(value: PerpetualPosition?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A 60-byte position thus reports 61 bytes needed.
            return 1UL + FfiConverterTypePerpetualPosition.allocationSize(value)
        }
    }

    override fun write(value: PerpetualPosition?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePerpetualPosition.write(value, buf)
        }
    }
}
