/*
 * Serializes an optional Contact as a presence byte and then, if present, the bytes from
 * FfiConverterTypeContact; write and read must agree on this order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeContact: FfiConverterRustBuffer<Contact?> {
    override fun read(buf: ByteBuffer): Contact? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeContact.read(buf)
    }

    /**
     * For example, null needs 1 byte, while a non-null contact needs 1 plus its inner size.
     */
    override fun allocationSize(value: Contact?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeContact.allocationSize(value)
        }
    }

    override fun write(value: Contact?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeContact.write(value, buf)
        }
    }
}
