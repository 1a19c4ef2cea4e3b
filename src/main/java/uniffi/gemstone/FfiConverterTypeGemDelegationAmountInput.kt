/*
 * Serializes the sealed GemDelegationAmountInput as a 4-byte tag followed by the payload of the
 * chosen variant: tag 1 for Stake with a GemStakeAmountInput, and tag 2 for Earn with an EarnType.
 * The tag numbers in read and write must stay paired, or values would decode as the wrong variant.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemDelegationAmountInput : FfiConverterRustBuffer<GemDelegationAmountInput> {
    override fun read(buf: ByteBuffer): GemDelegationAmountInput {
        // Any tag other than 1 or 2 fails through error, which throws IllegalStateException
        // without reading a payload.
        return when(buf.getInt()) {
            1 -> GemDelegationAmountInput.Stake(
                FfiConverterTypeGemStakeAmountInput.read(buf),
                )
            2 -> GemDelegationAmountInput.Earn(
                FfiConverterTypeEarnType.read(buf),
                )
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, a Stake value takes 4 tag bytes plus whatever its input needs.
     */
    override fun allocationSize(value: GemDelegationAmountInput): ULong {
        return when(value) {
            is GemDelegationAmountInput.Stake -> (
                    4UL
                    + FfiConverterTypeGemStakeAmountInput.allocationSize(value.`input`)
                )
            is GemDelegationAmountInput.Earn -> (
                    4UL
                    + FfiConverterTypeEarnType.allocationSize(value.`earnType`)
                )
        }
    }

    override fun write(value: GemDelegationAmountInput, buf: ByteBuffer) {
        when(value) {
            is GemDelegationAmountInput.Stake -> {
                buf.putInt(1)
                FfiConverterTypeGemStakeAmountInput.write(value.`input`, buf)
                Unit
            }
            is GemDelegationAmountInput.Earn -> {
                buf.putInt(2)
                FfiConverterTypeEarnType.write(value.`earnType`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
