/*
 * Serializes an optional DelegationValidator: a 0 byte stands for null, and a 1 byte is followed
 * by the bytes of FfiConverterTypeDelegationValidator. read and write consume and produce that
 * layout in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeDelegationValidator: FfiConverterRustBuffer<DelegationValidator?> {
    override fun read(buf: ByteBuffer): DelegationValidator? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeDelegationValidator.read(buf)
    }

    override fun allocationSize(value: DelegationValidator?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The extra byte is the tag, counted whether or not a value follows.
            return 1UL + FfiConverterTypeDelegationValidator.allocationSize(value)
        }
    }

    override fun write(value: DelegationValidator?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeDelegationValidator.write(value, buf)
        }
    }
}
