/*
 * Carries a BigInteger as its decimal string, delegating every method to FfiConverterString, so
 * the size, the bytes and the RustBuffer are those of the string.
 */
package uniffi.gemstone

import java.math.BigInteger
import java.nio.ByteBuffer

public object FfiConverterTypeGemBigInt: FfiConverter<BigInteger, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): BigInteger {
        // BigInteger(String) throws NumberFormatException if the text is not a valid base-10
        // integer.
        return BigInteger(FfiConverterString.lift(value))
    }

    override fun lower(value: BigInteger): RustBuffer.ByValue {
        return FfiConverterString.lower(value.toString())
    }

    override fun read(buf: ByteBuffer): BigInteger {
        return BigInteger(FfiConverterString.read(buf))
    }

    override fun allocationSize(value: BigInteger) = FfiConverterString.allocationSize(value.toString())

    override fun write(value: BigInteger, buf: ByteBuffer) {
        FfiConverterString.write(value.toString(), buf)
    }
}
