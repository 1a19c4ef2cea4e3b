/*
 * Reads and writes GemConfirmTitle variants as a 4-byte tag from 1 to 19. For the three perpetual
 * variants Open, Increase and Reduce, the tag is followed by their PerpetualDirection payload.
 * read, write and allocationSize each list the variants in the same order and must agree on every
 * tag number. A number changed in one place but not the others decodes to a different variant or
 * fails.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConfirmTitle : FfiConverterRustBuffer<GemConfirmTitle> {
    override fun read(buf: ByteBuffer): GemConfirmTitle {
        // The tag is consumed first. For tags 15 to 17 the buffer position then sits at the
        // direction payload, which is read next. Any other number outside 1 to 19, including 0 or
        // a negative value, ends in the RuntimeException below.
        return when (buf.getInt()) {
            1 -> GemConfirmTitle.Send
            2 -> GemConfirmTitle.Deposit
            3 -> GemConfirmTitle.Withdraw
            4 -> GemConfirmTitle.Swap
            5 -> GemConfirmTitle.Approve
            6 -> GemConfirmTitle.Request
            7 -> GemConfirmTitle.Payment
            8 -> GemConfirmTitle.Stake
            9 -> GemConfirmTitle.Unstake
            10 -> GemConfirmTitle.Redelegate
            11 -> GemConfirmTitle.ClaimRewards
            12 -> GemConfirmTitle.Freeze
            13 -> GemConfirmTitle.Unfreeze
            14 -> GemConfirmTitle.ActivateAsset
            // PerpetualOpen, PerpetualIncrease and PerpetualReduce carry a direction, so their
            // encoding is longer than 4 bytes. PerpetualClose and PerpetualModify, at 18 and 19,
            // carry nothing.
            15 -> GemConfirmTitle.PerpetualOpen(
                FfiConverterTypePerpetualDirection.read(buf),
            )
            16 -> GemConfirmTitle.PerpetualIncrease(
                FfiConverterTypePerpetualDirection.read(buf),
            )
            17 -> GemConfirmTitle.PerpetualReduce(
                FfiConverterTypePerpetualDirection.read(buf),
            )
            18 -> GemConfirmTitle.PerpetualClose
            19 -> GemConfirmTitle.PerpetualModify
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each variant costs 4 bytes for its tag. The three perpetual variants with a direction add
     * whatever the direction converter reports, for example 4 plus that size for PerpetualOpen.
     * With no else branch, every variant must appear here.
     */
    override fun allocationSize(value: GemConfirmTitle) = when(value) {
        is GemConfirmTitle.Send -> 4UL
        is GemConfirmTitle.Deposit -> 4UL
        is GemConfirmTitle.Withdraw -> 4UL
        is GemConfirmTitle.Swap -> 4UL
        is GemConfirmTitle.Approve -> 4UL
        is GemConfirmTitle.Request -> 4UL
        is GemConfirmTitle.Payment -> 4UL
        is GemConfirmTitle.Stake -> 4UL
        is GemConfirmTitle.Unstake -> 4UL
        is GemConfirmTitle.Redelegate -> 4UL
        is GemConfirmTitle.ClaimRewards -> 4UL
        is GemConfirmTitle.Freeze -> 4UL
        is GemConfirmTitle.Unfreeze -> 4UL
        is GemConfirmTitle.ActivateAsset -> 4UL
        is GemConfirmTitle.PerpetualOpen -> (
            4UL +
            FfiConverterTypePerpetualDirection.allocationSize(value.direction)
        )
        is GemConfirmTitle.PerpetualIncrease -> (
            4UL +
            FfiConverterTypePerpetualDirection.allocationSize(value.direction)
        )
        is GemConfirmTitle.PerpetualReduce -> (
            4UL +
            FfiConverterTypePerpetualDirection.allocationSize(value.direction)
        )
        is GemConfirmTitle.PerpetualClose -> 4UL
        is GemConfirmTitle.PerpetualModify -> 4UL
    }

    override fun write(value: GemConfirmTitle, buf: ByteBuffer) {
        // Closing this when with .let { } makes it an expression, so the compiler demands a branch
        // for every variant.
        when(value) {
            is GemConfirmTitle.Send -> {
                // Tags start at 1 and must match the numbers read expects. putInt throws
                // BufferOverflowException if the buffer lacks room, so callers size it with
                // allocationSize first.
                buf.putInt(1)
                Unit
            }
            is GemConfirmTitle.Deposit -> {
                buf.putInt(2)
                Unit
            }
            is GemConfirmTitle.Withdraw -> {
                buf.putInt(3)
                Unit
            }
            is GemConfirmTitle.Swap -> {
                buf.putInt(4)
                Unit
            }
            is GemConfirmTitle.Approve -> {
                buf.putInt(5)
                Unit
            }
            is GemConfirmTitle.Request -> {
                buf.putInt(6)
                Unit
            }
            is GemConfirmTitle.Payment -> {
                buf.putInt(7)
                Unit
            }
            is GemConfirmTitle.Stake -> {
                buf.putInt(8)
                Unit
            }
            is GemConfirmTitle.Unstake -> {
                buf.putInt(9)
                Unit
            }
            is GemConfirmTitle.Redelegate -> {
                buf.putInt(10)
                Unit
            }
            is GemConfirmTitle.ClaimRewards -> {
                buf.putInt(11)
                Unit
            }
            is GemConfirmTitle.Freeze -> {
                buf.putInt(12)
                Unit
            }
            is GemConfirmTitle.Unfreeze -> {
                buf.putInt(13)
                Unit
            }
            is GemConfirmTitle.ActivateAsset -> {
                buf.putInt(14)
                Unit
            }
            is GemConfirmTitle.PerpetualOpen -> {
                // The tag goes before the direction, matching the order in which read consumes
                // them.
                buf.putInt(15)
                FfiConverterTypePerpetualDirection.write(value.direction, buf)
                Unit
            }
            is GemConfirmTitle.PerpetualIncrease -> {
                buf.putInt(16)
                FfiConverterTypePerpetualDirection.write(value.direction, buf)
                Unit
            }
            is GemConfirmTitle.PerpetualReduce -> {
                buf.putInt(17)
                FfiConverterTypePerpetualDirection.write(value.direction, buf)
                Unit
            }
            is GemConfirmTitle.PerpetualClose -> {
                // PerpetualClose has no direction, unlike tags 15 to 17, so only its tag is
                // written.
                buf.putInt(18)
                Unit
            }
            is GemConfirmTitle.PerpetualModify -> {
                buf.putInt(19)
                Unit
            }
        }.let { }
    }
}
