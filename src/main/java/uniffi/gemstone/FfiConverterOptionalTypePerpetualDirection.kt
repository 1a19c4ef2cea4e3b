/*
 * Encodes an optional PerpetualDirection as a presence byte followed, when present, by
 * FfiConverterTypePerpetualDirection's encoding of the direction.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypePerpetualDirection: FfiConverterRustBuffer<PerpetualDirection?> {
    override fun read(buf: ByteBuffer): PerpetualDirection? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePerpetualDirection.read(buf)
    }

    override fun allocationSize(value: PerpetualDirection?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePerpetualDirection.allocationSize(value)
        }
    }

    override fun write(value: PerpetualDirection?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The 1 goes out first because read inspects that byte before handing the buffer on to
            // FfiConverterTypePerpetualDirection.
            buf.put(1)
            FfiConverterTypePerpetualDirection.write(value, buf)
        }
    }
}
