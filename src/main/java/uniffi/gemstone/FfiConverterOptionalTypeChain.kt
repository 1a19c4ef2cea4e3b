/*
 * Converts an optional value typed as kotlin.String? through a zero-or-one tag byte, delegating
 * present strings to FfiConverterString for reading, sizing and writing.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeChain: FfiConverterRustBuffer<kotlin.String?> {
    override fun read(buf: ByteBuffer): kotlin.String? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterString.read(buf)
    }

    override fun allocationSize(value: kotlin.String?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size is the tag byte plus whatever FfiConverterString reports for the string.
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
