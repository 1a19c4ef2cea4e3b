/*
 * Converts the GemAmountPerpetualPosition variants to and from a buffer as a 4-byte discriminant
 * from 1 to 3, followed for Reduce by its available GemBigInt; read, allocationSize and write must
 * agree on these tags and this order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAmountPerpetualPosition : FfiConverterRustBuffer<GemAmountPerpetualPosition> {
    override fun read(buf: ByteBuffer): GemAmountPerpetualPosition {
        // An unknown discriminant, such as 0 or 4, has no variant and ends in a RuntimeException
        // rather than a default.
        return when (buf.getInt()) {
            1 -> GemAmountPerpetualPosition.Increase
            2 -> GemAmountPerpetualPosition.Open
            3 -> GemAmountPerpetualPosition.Reduce(
                FfiConverterTypeGemBigInt.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Increase and Open take 4 bytes; Reduce takes 4 plus its amount, e.g. 14 if the amount
     * encodes to 10 bytes.
     */
    override fun allocationSize(value: GemAmountPerpetualPosition) = when (value) {
            is GemAmountPerpetualPosition.Increase -> (
                4UL
            )
            is GemAmountPerpetualPosition.Open -> (
                4UL
            )
            is GemAmountPerpetualPosition.Reduce -> (
                4UL
                + FfiConverterTypeGemBigInt.allocationSize(value.`available`)
            )
    }

    override fun write(value: GemAmountPerpetualPosition, buf: ByteBuffer) {
        when (value) {
            is GemAmountPerpetualPosition.Increase -> {
                buf.putInt(1)
                Unit
            }
            is GemAmountPerpetualPosition.Open -> {
                buf.putInt(2)
                Unit
            }
            is GemAmountPerpetualPosition.Reduce -> {
                buf.putInt(3)
                FfiConverterTypeGemBigInt.write(value.`available`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
