/*
 * Converts the GemAmountException error variants to and from a RustBuffer, using a 4-byte tag to
 * name the variant, followed by any fields it carries. The tag numbers in read and write, and the
 * layout that allocationSize mirrors, must be changed together when a variant is added.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAmountError : FfiConverterRustBuffer<GemAmountException> {
    /**
     * Tags 1 to 3 build new exceptions with no payload. Tag 4 reads an Asset then the minimum
     * GemBigInt, and tag 5 reads an Asset then a GemBalanceRequirement. Any other tag throws
     * IllegalStateException.
     */
    override fun read(buf: ByteBuffer): GemAmountException = when(buf.getInt()) {
        1 -> GemAmountException.InvalidNumber()
        2 -> GemAmountException.PriceMissing()
        3 -> GemAmountException.Zero()
        4 -> GemAmountException.BelowMinimum(
            FfiConverterTypeAsset.read(buf),
            FfiConverterTypeGemBigInt.read(buf),
        )
        5 -> GemAmountException.InsufficientBalance(
            FfiConverterTypeAsset.read(buf),
            FfiConverterTypeGemBalanceRequirement.read(buf),
        )
        else -> {
            error("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Payload-free variants take only the tag; BelowMinimum, for example, takes 4 plus the Asset
     * size plus the GemBigInt size of its minimum.
     */
    override fun allocationSize(value: GemAmountException) = when(value) {
        is GemAmountException.InvalidNumber -> 4UL
        is GemAmountException.PriceMissing -> 4UL
        is GemAmountException.Zero -> 4UL
        is GemAmountException.BelowMinimum -> 4UL + FfiConverterTypeAsset.allocationSize(value.asset) + FfiConverterTypeGemBigInt.allocationSize(value.minimum)
        is GemAmountException.InsufficientBalance -> 4UL + FfiConverterTypeAsset.allocationSize(value.asset) + FfiConverterTypeGemBalanceRequirement.allocationSize(value.requirement)
    }

    /**
     * Each branch puts its tag before its fields, in the order read expects them, and the trailing
     * Unit gives every branch the same result type.
     */
    override fun write(value: GemAmountException, buf: ByteBuffer) {
        when(value) {
            is GemAmountException.InvalidNumber -> {
                buf.putInt(1)
                Unit
            }
            is GemAmountException.PriceMissing -> {
                buf.putInt(2)
                Unit
            }
            is GemAmountException.Zero -> {
                buf.putInt(3)
                Unit
            }
            is GemAmountException.BelowMinimum -> {
                buf.putInt(4)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterTypeGemBigInt.write(value.minimum, buf)
                Unit
            }
            is GemAmountException.InsufficientBalance -> {
                buf.putInt(5)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterTypeGemBalanceRequirement.write(value.requirement, buf)
                Unit
            }
        }
    }
}
