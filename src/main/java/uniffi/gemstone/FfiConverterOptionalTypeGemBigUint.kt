/*
 * Encodes a nullable BigInteger as a tag byte followed, when non-null, by
 * FfiConverterTypeGemBigUint's encoding; read and write handle the tag in the same order.
 */
package uniffi.gemstone

import java.math.BigInteger

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemBigUint: FfiConverterRustBuffer<BigInteger?> {
    override fun read(buf: ByteBuffer): BigInteger? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemBigUint.read(buf)
    }

    override fun allocationSize(value: BigInteger?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A present value with an inner size of 32 reserves 33 bytes, the tag included.
            return 1UL + FfiConverterTypeGemBigUint.allocationSize(value)
        }
    }

    override fun write(value: BigInteger?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemBigUint.write(value, buf)
        }
    }
}
