/*
 * Encodes an optional ULong as a presence byte followed, when non-null, by the FfiConverterULong
 * encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterOptionalULong: FfiConverterRustBuffer<ULong?> {
    override fun read(buf: ByteBuffer): ULong? {
        if ((buf.get().toInt() == 0)) {
            return null
        }
        return FfiConverterULong.read(buf)
    }

    override fun allocationSize(value: ULong?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterULong.allocationSize(value)
        }
    }

    override fun write(value: ULong?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Writing 1 before the number keeps the layout read expects.
            buf.put(1)
            FfiConverterULong.write(value, buf)
        }
    }
}
