/*
 * Encodes GemAmountTitle as a 4-byte int tag from 1 to 12, and for the three perpetual variants
 * only, the tag is followed by their direction, written through
 * FfiConverterTypePerpetualDirection. Tags 1 to 9 carry no payload. read, allocationSize and write
 * must agree on every tag number and on field order: allocationSize gives the bytes a caller must
 * reserve before write fills them, and read must consume exactly the bytes write produced, leaving
 * the buffer positioned at the next value.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAmountTitle : FfiConverterRustBuffer<GemAmountTitle> {
    override fun read(buf: ByteBuffer): GemAmountTitle {
        // The tag is read first; for tags 10 to 12 the direction is decoded from the bytes right
        // after it, at the same buffer position. Any other tag, including 0 or a negative number,
        // throws a RuntimeException.
        return when (buf.getInt()) {
            1 -> GemAmountTitle.Send
            2 -> GemAmountTitle.Deposit
            3 -> GemAmountTitle.Withdraw
            4 -> GemAmountTitle.Stake
            5 -> GemAmountTitle.Unstake
            6 -> GemAmountTitle.Redelegate
            7 -> GemAmountTitle.Rewards
            8 -> GemAmountTitle.Freeze
            9 -> GemAmountTitle.Unfreeze
            10 -> GemAmountTitle.PerpetualOpen(
                FfiConverterTypePerpetualDirection.read(buf)
            )
            11 -> GemAmountTitle.PerpetualIncrease(
                FfiConverterTypePerpetualDirection.read(buf)
            )
            12 -> GemAmountTitle.PerpetualReduce(
                FfiConverterTypePerpetualDirection.read(buf)
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Payload-free variants need only the 4 tag bytes; a perpetual variant adds whatever the
     * direction converter reports for its direction, so its total is 4 plus that size.
     */
    override fun allocationSize(value: GemAmountTitle) = when(value) {
        is GemAmountTitle.Send -> {
            4UL
        }
        is GemAmountTitle.Deposit -> {
            4UL
        }
        is GemAmountTitle.Withdraw -> {
            4UL
        }
        is GemAmountTitle.Stake -> {
            4UL
        }
        is GemAmountTitle.Unstake -> {
            4UL
        }
        is GemAmountTitle.Redelegate -> {
            4UL
        }
        is GemAmountTitle.Rewards -> {
            4UL
        }
        is GemAmountTitle.Freeze -> {
            4UL
        }
        is GemAmountTitle.Unfreeze -> {
            4UL
        }
        is GemAmountTitle.PerpetualOpen -> {
            // Add the size for variant Int
            (4UL
            + FfiConverterTypePerpetualDirection.allocationSize(value.`direction`))
        }
        is GemAmountTitle.PerpetualIncrease -> {
            // Add the size for variant Int
            (4UL
            + FfiConverterTypePerpetualDirection.allocationSize(value.`direction`))
        }
        is GemAmountTitle.PerpetualReduce -> {
            // Add the size for variant Int
            (4UL
            + FfiConverterTypePerpetualDirection.allocationSize(value.`direction`))
        }
    }

    /**
     * The tag numbers written here must match the ones read expects; changing a number in only one
     * place would make values decode as the wrong variant.
     */
    override fun write(value: GemAmountTitle, buf: ByteBuffer) {
        when(value) {
            is GemAmountTitle.Send -> {
                buf.putInt(1)
                // Each branch ends in Unit, so the when evaluates to Unit whichever branch runs.
                Unit
            }
            is GemAmountTitle.Deposit -> {
                buf.putInt(2)
                Unit
            }
            is GemAmountTitle.Withdraw -> {
                buf.putInt(3)
                Unit
            }
            is GemAmountTitle.Stake -> {
                buf.putInt(4)
                Unit
            }
            is GemAmountTitle.Unstake -> {
                buf.putInt(5)
                Unit
            }
            is GemAmountTitle.Redelegate -> {
                buf.putInt(6)
                Unit
            }
            is GemAmountTitle.Rewards -> {
                buf.putInt(7)
                Unit
            }
            is GemAmountTitle.Freeze -> {
                buf.putInt(8)
                Unit
            }
            is GemAmountTitle.Unfreeze -> {
                buf.putInt(9)
                Unit
            }
            is GemAmountTitle.PerpetualOpen -> {
                buf.putInt(10)
                // The direction goes after the tag, in the same order read consumes it.
                FfiConverterTypePerpetualDirection.write(value.`direction`, buf)
                Unit
            }
            is GemAmountTitle.PerpetualIncrease -> {
                buf.putInt(11)
                FfiConverterTypePerpetualDirection.write(value.`direction`, buf)
                Unit
            }
            is GemAmountTitle.PerpetualReduce -> {
                buf.putInt(12)
                FfiConverterTypePerpetualDirection.write(value.`direction`, buf)
                Unit
            }
        }
    }
}
