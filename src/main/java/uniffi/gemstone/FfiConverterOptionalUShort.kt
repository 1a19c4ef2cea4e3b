/*
 * Encodes an optional UShort as a tag byte, followed when present by the FfiConverterUShort
 * encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterOptionalUShort: FfiConverterRustBuffer<UShort?> {
    override fun read(buf: ByteBuffer): UShort? {
        // A zero tag returns null without touching any further bytes.
        if ((buf.get().toInt() == 0)) {
            return null
        }
        return FfiConverterUShort.read(buf)
    }

    override fun allocationSize(value: UShort?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterUShort.allocationSize(value)
        }
    }

    override fun write(value: UShort?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterUShort.write(value, buf)
        }
    }
}
