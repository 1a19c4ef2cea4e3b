/*
 * Converts a nullable ContactAddress across the buffer, prefixing a 0 or 1 tag and delegating
 * present values to FfiConverterTypeContactAddress.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeContactAddress: FfiConverterRustBuffer<ContactAddress?> {
    override fun read(buf: ByteBuffer): ContactAddress? {
        // A zero tag returns null right away, leaving the buffer positioned just after that single
        // byte.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeContactAddress.read(buf)
    }

    override fun allocationSize(value: ContactAddress?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeContactAddress.allocationSize(value)
        }
    }

    override fun write(value: ContactAddress?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeContactAddress.write(value, buf)
        }
    }
}
