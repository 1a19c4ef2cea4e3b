package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Written as an Int tag followed by any payload: 1 Open with its destination, 2 FrozenBalanceInfo,
 * 3 Disabled.
 */
public object FfiConverterTypeGemStakeAction: FfiConverterRustBuffer<GemStakeAction> {
    override fun read(buf: ByteBuffer): GemStakeAction {
        // Tags start at 1; 0 or any unknown value throws rather than guessing a variant.
        return when(buf.getInt()) {
            1 -> GemStakeAction.Open(
                FfiConverterTypeGemStakeDestination.read(buf),
            )
            2 -> GemStakeAction.FrozenBalanceInfo
            3 -> GemStakeAction.Disabled
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Example: FrozenBalanceInfo needs 4 bytes, and Open needs 4 plus its destination's size.
     */
    override fun allocationSize(value: GemStakeAction) = when(value) {
        is GemStakeAction.Open -> (
            // Size of the Int used to specify the enum type
            4UL
            + FfiConverterTypeGemStakeDestination.allocationSize(value.destination)
        )
        is GemStakeAction.FrozenBalanceInfo -> (
            // Size of the Int used to specify the enum type
            4UL
        )
        is GemStakeAction.Disabled -> (
            // Size of the Int used to specify the enum type
            4UL
        )
    }

    override fun write(value: GemStakeAction, buf: ByteBuffer) {
        when(value) {
            is GemStakeAction.Open -> {
                buf.putInt(1)
                FfiConverterTypeGemStakeDestination.write(value.destination, buf)
                Unit
            }
            is GemStakeAction.FrozenBalanceInfo -> {
                buf.putInt(2)
                Unit
            }
            is GemStakeAction.Disabled -> {
                buf.putInt(3)
                Unit
            }
        }.let { /* this makes the `when` an expression which must be exhaustive */ }
    }
}
