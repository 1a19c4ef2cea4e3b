/*
 * Converts the seven GemStakeAmountInput variants to and from a byte buffer. Each value is a
 * 4-byte Int tag from 1 to 7, followed by the variant's fields in a fixed order, each written by
 * its own converter. read switches on the tag and rebuilds the variant, write emits the same tag
 * and fields, and allocationSize returns the byte count write produces. All three must agree on
 * tag numbers and field order, or a round trip misreads the fields that follow.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemStakeAmountInput: FfiConverterRustBuffer<GemStakeAmountInput> {
    override fun read(buf: ByteBuffer): GemStakeAmountInput {
        // Reading the tag consumes 4 bytes. Any value outside 1..7 reaches the else branch and
        // throws, with the buffer position already past the tag.
        return when (buf.getInt()) {
            1 -> GemStakeAmountInput.Stake(
                FfiConverterTypeDelegationValidator.read(buf),
            )
            // Redelegate reads the delegation before the validator, the same order write uses.
            // Changing the order on only one side would misparse the payload.
            2 -> GemStakeAmountInput.Redelegate(
                FfiConverterTypeDelegation.read(buf),
                FfiConverterTypeDelegationValidator.read(buf),
            )
            3 -> GemStakeAmountInput.Unstake(
                FfiConverterTypeDelegation.read(buf),
            )
            4 -> GemStakeAmountInput.Withdraw(
                FfiConverterTypeDelegation.read(buf),
            )
            // Rewards reads the whole delegation sequence first and then the validator, as write
            // stores them.
            5 -> GemStakeAmountInput.Rewards(
                FfiConverterSequenceTypeDelegation.read(buf),
                FfiConverterTypeDelegationValidator.read(buf),
            )
            6 -> GemStakeAmountInput.Freeze(
                FfiConverterTypeResource.read(buf),
            )
            7 -> GemStakeAmountInput.Unfreeze(
                FfiConverterTypeResource.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every branch adds 4 bytes for the tag to its field sizes. For example, an Unstake whose
     * delegation encodes to 40 bytes gives 44, and a Redelegate with a 40-byte delegation and a
     * 30-byte validator gives 74.
     */
    override fun allocationSize(value: GemStakeAmountInput): ULong {
        return when(value) {
            is GemStakeAmountInput.Stake -> (
                FfiConverterTypeDelegationValidator.allocationSize(value.validator)
                        + 4UL
            )
            is GemStakeAmountInput.Redelegate -> (
                FfiConverterTypeDelegation.allocationSize(value.delegation) +
                        FfiConverterTypeDelegationValidator.allocationSize(value.validator) + 4UL
            )
            is GemStakeAmountInput.Unstake -> (
                FfiConverterTypeDelegation.allocationSize(value.delegation)
                        + 4UL
            )
            is GemStakeAmountInput.Withdraw -> (
                FfiConverterTypeDelegation.allocationSize(value.delegation)
                        + 4UL
            )
            is GemStakeAmountInput.Rewards -> (
                FfiConverterSequenceTypeDelegation.allocationSize(value.delegations) +
                        FfiConverterTypeDelegationValidator.allocationSize(value.validator) + 4UL
            )
            is GemStakeAmountInput.Freeze -> (
                FfiConverterTypeResource.allocationSize(value.resource)
                        + 4UL
            )
            is GemStakeAmountInput.Unfreeze -> (
                FfiConverterTypeResource.allocationSize(value.resource)
                        + 4UL
            )
        }
    }

    override fun write(value: GemStakeAmountInput, buf: ByteBuffer) {
        when(value) {
            is GemStakeAmountInput.Stake -> {
                // Each tag written here must equal the number of the matching branch in read.
                buf.putInt(1)
                FfiConverterTypeDelegationValidator.write(value.validator, buf)
                Unit
            }
            is GemStakeAmountInput.Redelegate -> {
                buf.putInt(2)
                FfiConverterTypeDelegation.write(value.delegation, buf)
                FfiConverterTypeDelegationValidator.write(value.validator, buf)
                Unit
            }
            is GemStakeAmountInput.Unstake -> {
                buf.putInt(3)
                FfiConverterTypeDelegation.write(value.delegation, buf)
                Unit
            }
            is GemStakeAmountInput.Withdraw -> {
                buf.putInt(4)
                FfiConverterTypeDelegation.write(value.delegation, buf)
                Unit
            }
            is GemStakeAmountInput.Rewards -> {
                buf.putInt(5)
                FfiConverterSequenceTypeDelegation.write(value.delegations, buf)
                FfiConverterTypeDelegationValidator.write(value.validator, buf)
                Unit
            }
            is GemStakeAmountInput.Freeze -> {
                buf.putInt(6)
                FfiConverterTypeResource.write(value.resource, buf)
                Unit
            }
            is GemStakeAmountInput.Unfreeze -> {
                buf.putInt(7)
                FfiConverterTypeResource.write(value.resource, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which will fail to compile if any new cases are added */ }
    }
}
