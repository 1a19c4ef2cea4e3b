/*
 * Encodes GemAmountType as a 4-byte tag from 1 to 6, followed by the variant's fields, each
 * handled by its own converter. Transfer, Deposit and Withdraw carry no fields. Stake carries a
 * stake type, Earn carries an earn type and then a validator row, and Perpetual carries five
 * fields. The buffer holds fields back to back with no markers, so read, allocationSize and write
 * must list each variant's fields in the same order, or every later field is misread.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAmountType : FfiConverterRustBuffer<GemAmountType> {
    override fun read(buf: ByteBuffer): GemAmountType {
        // An unknown tag throws before any field bytes are consumed.
        return when (buf.getInt()) {
            1 -> GemAmountType.Transfer
            2 -> GemAmountType.Deposit
            3 -> GemAmountType.Withdraw
            4 -> GemAmountType.Stake(
                FfiConverterTypeGemAmountStakeType.read(buf)
            )
            5 -> GemAmountType.Earn(
                FfiConverterTypeGemAmountEarnType.read(buf), 
                FfiConverterTypeGemValidatorRow.read(buf)
            )
            // Arguments are evaluated left to right, so position, direction, price, leverage and
            // sizeDecimals are read in exactly the order write emits them.
            6 -> GemAmountType.Perpetual(
                FfiConverterTypeGemAmountPerpetualPosition.read(buf), 
                FfiConverterTypePerpetualDirection.read(buf), 
                FfiConverterDouble.read(buf), 
                FfiConverterUByte.read(buf), 
                FfiConverterUInt.read(buf)
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each size is 4 tag bytes plus the size each field's converter reports, added up in write
     * order; for example, Stake is 4 plus the stake type's size.
     */
    override fun allocationSize(value: GemAmountType) = when(value) {
        is GemAmountType.Transfer -> {
            4UL
        }
        is GemAmountType.Deposit -> {
            4UL
        }
        is GemAmountType.Withdraw -> {
            4UL
        }
        is GemAmountType.Stake -> {
            // Add the size for variant Int
            (4UL
            + FfiConverterTypeGemAmountStakeType.allocationSize(value.`stakeType`))
        }
        is GemAmountType.Earn -> {
            // Add the size for variant Int
            (4UL
            + FfiConverterTypeGemAmountEarnType.allocationSize(value.`earnType`)
            + FfiConverterTypeGemValidatorRow.allocationSize(value.`provider`))
        }
        is GemAmountType.Perpetual -> {
            // Add the size for variant Int
            (4UL
            + FfiConverterTypeGemAmountPerpetualPosition.allocationSize(value.`position`)
            + FfiConverterTypePerpetualDirection.allocationSize(value.`direction`)
            + FfiConverterDouble.allocationSize(value.`price`)
            + FfiConverterUByte.allocationSize(value.`leverage`)
            + FfiConverterUInt.allocationSize(value.`sizeDecimals`))
        }
    }

    override fun write(value: GemAmountType, buf: ByteBuffer) {
        when(value) {
            is GemAmountType.Transfer -> {
                buf.putInt(1)
                Unit
            }
            is GemAmountType.Deposit -> {
                buf.putInt(2)
                Unit
            }
            is GemAmountType.Withdraw -> {
                buf.putInt(3)
                Unit
            }
            is GemAmountType.Stake -> {
                buf.putInt(4)
                FfiConverterTypeGemAmountStakeType.write(value.`stakeType`, buf)
                Unit
            }
            is GemAmountType.Earn -> {
                buf.putInt(5)
                // earnType is written before provider, matching the argument order in read;
                // swapping these lines alone would misalign decoding.
                FfiConverterTypeGemAmountEarnType.write(value.`earnType`, buf)
                FfiConverterTypeGemValidatorRow.write(value.`provider`, buf)
                Unit
            }
            is GemAmountType.Perpetual -> {
                buf.putInt(6)
                FfiConverterTypeGemAmountPerpetualPosition.write(value.`position`, buf)
                FfiConverterTypePerpetualDirection.write(value.`direction`, buf)
                // price, leverage and sizeDecimals follow the two enum-like fields, in the same
                // order as the Perpetual branch of read.
                FfiConverterDouble.write(value.`price`, buf)
                FfiConverterUByte.write(value.`leverage`, buf)
                FfiConverterUInt.write(value.`sizeDecimals`, buf)
                Unit
            }
        }
    }
}
