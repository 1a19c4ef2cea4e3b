/*
 * Serializes an optional Currency using a leading zero-or-one byte, then FfiConverterTypeCurrency
 * for the value itself when it is not null.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeCurrency: FfiConverterRustBuffer<Currency?> {
    override fun read(buf: ByteBuffer): Currency? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeCurrency.read(buf)
    }

    override fun allocationSize(value: Currency?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // For example, if the inner converter reports n bytes, this returns n + 1.
            return 1UL + FfiConverterTypeCurrency.allocationSize(value)
        }
    }

    override fun write(value: Currency?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeCurrency.write(value, buf)
        }
    }
}
