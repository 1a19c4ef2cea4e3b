/*
 * Carries a nullable BigInteger through FfiConverterTypeGemBigInt, prefixing one tag byte so the
 * reader can tell null from a present number.
 */
package uniffi.gemstone

import java.math.BigInteger

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemBigInt: FfiConverterRustBuffer<BigInteger?> {
    override fun read(buf: ByteBuffer): BigInteger? {
        if (buf.get().toInt() == 0) {
            return null
        }
        // After a non-zero tag, decoding the number from the following bytes is left entirely to
        // FfiConverterTypeGemBigInt.
        return FfiConverterTypeGemBigInt.read(buf)
    }

    override fun allocationSize(value: BigInteger?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemBigInt.allocationSize(value)
        }
    }

    override fun write(value: BigInteger?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemBigInt.write(value, buf)
        }
    }
}
