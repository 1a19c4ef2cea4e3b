/*
 * Uses the same decimal-string encoding as FfiConverterTypeGemBigInt, delegating each method to
 * FfiConverterString; for example, 255 travels as the string "255".
 */
package uniffi.gemstone

import java.math.BigInteger
import java.nio.ByteBuffer

public object FfiConverterTypeGemBigUint: FfiConverter<BigInteger, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): BigInteger {
        return BigInteger(FfiConverterString.lift(value))
    }

    override fun lower(value: BigInteger): RustBuffer.ByValue {
        return FfiConverterString.lower(value.toString())
    }

    override fun read(buf: ByteBuffer): BigInteger {
        // Throws NumberFormatException when the text is not a base-10 integer.
        return BigInteger(FfiConverterString.read(buf))
    }

    override fun allocationSize(value: BigInteger) = FfiConverterString.allocationSize(value.toString())

    override fun write(value: BigInteger, buf: ByteBuffer) {
        FfiConverterString.write(value.toString(), buf)
    }
}
