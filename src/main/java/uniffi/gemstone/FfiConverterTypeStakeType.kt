/*
 * Converts the StakeType variants as a four-byte tag from 1 to 7, followed by that variant's
 * single payload. read switches on the tag to choose the payload converter, allocationSize adds 4
 * bytes to the payload size, and write puts the tag and then the payload. The tag numbers in read
 * and write must match variant by variant. Several variants share a payload converter, so only the
 * tag tells them apart.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeStakeType : FfiConverterRustBuffer<StakeType> {
    /**
     * Any tag outside 1 to 7 throws before the payload is touched, so the rest of the buffer is
     * left unread.
     */
    override fun read(buf: ByteBuffer): StakeType {
        return when (buf.getInt()) {
            1 -> StakeType.Stake(
                FfiConverterTypeDelegationValidator.read(buf),
            )
            2 -> StakeType.Unstake(
                FfiConverterTypeDelegation.read(buf),
            )
            3 -> StakeType.Redelegate(
                FfiConverterTypeRedelegateData.read(buf),
            )
            4 -> StakeType.Rewards(
                FfiConverterSequenceTypeDelegationValidator.read(buf),
            )
            // Withdraw and Unstake both carry a Delegation, so a swapped tag would still parse and
            // yield the other action.
            5 -> StakeType.Withdraw(
                FfiConverterTypeDelegation.read(buf),
            )
            6 -> StakeType.Freeze(
                FfiConverterTypeResource.read(buf),
            )
            // Freeze and Unfreeze share the Resource payload, and only tags 6 and 7 distinguish
            // them.
            7 -> StakeType.Unfreeze(
                FfiConverterTypeResource.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    // Each variant takes the size for the Int that specifies the variant plus the size needed for its field
    override fun allocationSize(value: StakeType) = when(value) {
        is StakeType.Stake -> {
            (
                4UL
                + FfiConverterTypeDelegationValidator.allocationSize(value.v1)
            )
        }
        is StakeType.Unstake -> {
            (
                4UL
                + FfiConverterTypeDelegation.allocationSize(value.v1)
            )
        }
        is StakeType.Redelegate -> {
            (
                4UL
                + FfiConverterTypeRedelegateData.allocationSize(value.v1)
            )
        }
        is StakeType.Rewards -> {
            (
                4UL
                + FfiConverterSequenceTypeDelegationValidator.allocationSize(value.v1)
            )
        }
        is StakeType.Withdraw -> {
            (
                4UL
                + FfiConverterTypeDelegation.allocationSize(value.v1)
            )
        }
        is StakeType.Freeze -> {
            (
                4UL
                + FfiConverterTypeResource.allocationSize(value.v1)
            )
        }
        is StakeType.Unfreeze -> {
            (
                4UL
                + FfiConverterTypeResource.allocationSize(value.v1)
            )
        }
    }


    /**
     * For example, a Rewards value writes tag 4 and then its validator sequence, which takes 4
     * bytes plus that sequence's allocationSize.
     */
    override fun write(value: StakeType, buf: ByteBuffer) {
        // The trailing let makes this when an expression, so the compiler requires a branch for
        // every StakeType variant.
        when(value) {
            is StakeType.Stake -> {
                buf.putInt(1)
                FfiConverterTypeDelegationValidator.write(value.v1, buf)
                Unit
            }
            is StakeType.Unstake -> {
                buf.putInt(2)
                FfiConverterTypeDelegation.write(value.v1, buf)
                Unit
            }
            is StakeType.Redelegate -> {
                buf.putInt(3)
                FfiConverterTypeRedelegateData.write(value.v1, buf)
                Unit
            }
            is StakeType.Rewards -> {
                buf.putInt(4)
                FfiConverterSequenceTypeDelegationValidator.write(value.v1, buf)
                Unit
            }
            is StakeType.Withdraw -> {
                buf.putInt(5)
                FfiConverterTypeDelegation.write(value.v1, buf)
                Unit
            }
            is StakeType.Freeze -> {
                buf.putInt(6)
                FfiConverterTypeResource.write(value.v1, buf)
                Unit
            }
            is StakeType.Unfreeze -> {
                buf.putInt(7)
                FfiConverterTypeResource.write(value.v1, buf)
                Unit
            }
        }.let { }
    }


}
