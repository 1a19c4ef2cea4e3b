/*
 * Encodes an optional BalanceMetadata as a tag byte, 0 for null and 1 otherwise, then the inner
 * encoding; read, allocationSize and write must all keep this same layout.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeBalanceMetadata: FfiConverterRustBuffer<BalanceMetadata?> {
    override fun read(buf: ByteBuffer): BalanceMetadata? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeBalanceMetadata.read(buf)
    }

    override fun allocationSize(value: BalanceMetadata?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The extra 1UL reserves the tag byte ahead of the inner value's bytes.
            return 1UL + FfiConverterTypeBalanceMetadata.allocationSize(value)
        }
    }

    override fun write(value: BalanceMetadata?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeBalanceMetadata.write(value, buf)
        }
    }
}
