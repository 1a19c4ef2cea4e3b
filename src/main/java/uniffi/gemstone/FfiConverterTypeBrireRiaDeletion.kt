/*
 * Encodes the deletion enum as a 4-byte integer equal to its ordinal plus one, so the first
 * constant is 1. read subtracts one and rejects any code outside the enum's range.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaDeletion: FfiConverterRustBuffer<BrireRiaDeletion> {
    override fun read(buf: ByteBuffer) = try {
        BrireRiaDeletion.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: BrireRiaDeletion) = 4uL

    override fun write(value: BrireRiaDeletion, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
