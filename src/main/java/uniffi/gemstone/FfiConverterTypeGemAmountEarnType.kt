/*
 * Encodes the GemAmountEarnType enum as a 4-byte variant tag followed by that variant's payload,
 * where Deposit carries none and Withdraw carries a Delegation.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAmountEarnType : FfiConverterRustBuffer<GemAmountEarnType> {
    /**
     * Tags must match write: 1 is Deposit and 2 is Withdraw. Any other tag throws
     * IllegalStateException through error.
     */
    override fun read(buf: ByteBuffer): GemAmountEarnType = when(buf.getInt()) {
        1 -> GemAmountEarnType.Deposit
        2 -> GemAmountEarnType.Withdraw(
            FfiConverterTypeDelegation.read(buf),
        )
        else -> {
            error("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Deposit is just its 4-byte tag, while Withdraw is 4 plus whatever FfiConverterTypeDelegation
     * reports for its delegation.
     */
    override fun allocationSize(value: GemAmountEarnType) = when(value) {
        is GemAmountEarnType.Deposit -> 4UL
        is GemAmountEarnType.Withdraw -> 4UL + FfiConverterTypeDelegation.allocationSize(value.delegation)
    }

    override fun write(value: GemAmountEarnType, buf: ByteBuffer) {
        when(value) {
            is GemAmountEarnType.Deposit -> {
                buf.putInt(1)
                Unit
            }
            is GemAmountEarnType.Withdraw -> {
                buf.putInt(2)
                FfiConverterTypeDelegation.write(value.delegation, buf)
                Unit
            }
        }
    }
}
