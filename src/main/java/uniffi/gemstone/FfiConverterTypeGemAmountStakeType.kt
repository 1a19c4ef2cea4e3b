/*
 * Serializes the seven-variant GemAmountStakeType as a 4-byte tag, numbered 1 to 7 in declaration
 * order from Stake to Unfreeze, followed by the variant's payload if it has one. Stake carries
 * nothing; Unstake, Redelegate and Withdraw carry one delegation; Rewards carries a sequence of
 * delegations; Freeze and Unfreeze carry a resource. read, allocationSize and write each switch on
 * the same tag table, so any tag change must be made in all three.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAmountStakeType : FfiConverterRustBuffer<GemAmountStakeType> {
    override fun read(buf: ByteBuffer): GemAmountStakeType {
        // Tags 2, 3 and 5 share the delegation converter, and tags 6 and 7 share the resource
        // converter, so only the tag tells these variants apart; an unknown tag throws.
        return when (buf.getInt()) {
            // Stake is a singleton with no payload, so decoding it consumes only the 4 tag bytes.
            1 -> GemAmountStakeType.Stake
            2 -> GemAmountStakeType.Unstake(
                FfiConverterTypeDelegation.read(buf),
            )
            3 -> GemAmountStakeType.Redelegate(
                FfiConverterTypeDelegation.read(buf),
            )
            4 -> GemAmountStakeType.Rewards(
                FfiConverterSequenceTypeDelegation.read(buf),
            )
            5 -> GemAmountStakeType.Withdraw(
                FfiConverterTypeDelegation.read(buf),
            )
            6 -> GemAmountStakeType.Freeze(
                FfiConverterTypeResource.read(buf),
            )
            7 -> GemAmountStakeType.Unfreeze(
                FfiConverterTypeResource.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Stake needs only the 4 tag bytes, and every other variant adds its payload size; for
     * example, Rewards with a sequence reported at 40 bytes needs 44.
     */
    override fun allocationSize(value: GemAmountStakeType) = when (value) {
            is GemAmountStakeType.Stake -> (
                4UL
            )
            is GemAmountStakeType.Unstake -> (
                4UL
                + FfiConverterTypeDelegation.allocationSize(value.`delegation`)
            )
            is GemAmountStakeType.Redelegate -> (
                4UL
                + FfiConverterTypeDelegation.allocationSize(value.`delegation`)
            )
            is GemAmountStakeType.Rewards -> (
                4UL
                + FfiConverterSequenceTypeDelegation.allocationSize(value.`delegations`)
            )
            is GemAmountStakeType.Withdraw -> (
                4UL
                + FfiConverterTypeDelegation.allocationSize(value.`delegation`)
            )
            is GemAmountStakeType.Freeze -> (
                4UL
                + FfiConverterTypeResource.allocationSize(value.`resource`)
            )
            is GemAmountStakeType.Unfreeze -> (
                4UL
                + FfiConverterTypeResource.allocationSize(value.`resource`)
            )
    }

    override fun write(value: GemAmountStakeType, buf: ByteBuffer) {
        // The tag is written before the payload so that read can choose the right payload
        // converter.
        when (value) {
            is GemAmountStakeType.Stake -> {
                // Writing only the tag mirrors read, which reads no payload for tag 1.
                buf.putInt(1)
                Unit
            }
            is GemAmountStakeType.Unstake -> {
                buf.putInt(2)
                FfiConverterTypeDelegation.write(value.`delegation`, buf)
                Unit
            }
            is GemAmountStakeType.Redelegate -> {
                buf.putInt(3)
                FfiConverterTypeDelegation.write(value.`delegation`, buf)
                Unit
            }
            is GemAmountStakeType.Rewards -> {
                buf.putInt(4)
                FfiConverterSequenceTypeDelegation.write(value.`delegations`, buf)
                Unit
            }
            is GemAmountStakeType.Withdraw -> {
                buf.putInt(5)
                FfiConverterTypeDelegation.write(value.`delegation`, buf)
                Unit
            }
            is GemAmountStakeType.Freeze -> {
                buf.putInt(6)
                FfiConverterTypeResource.write(value.`resource`, buf)
                Unit
            }
            is GemAmountStakeType.Unfreeze -> {
                buf.putInt(7)
                FfiConverterTypeResource.write(value.`resource`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
