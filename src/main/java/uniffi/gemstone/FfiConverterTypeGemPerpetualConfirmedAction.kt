package uniffi.gemstone

import java.nio.ByteBuffer

/** @suppress */
public object FfiConverterTypeGemPerpetualConfirmedAction : FfiConverterRustBuffer<GemPerpetualConfirmedAction> {
    /**
     * A 4-byte Int tag picks the variant: 1 Open, 2 Close, 3 Modify, 4 Increase, 5 Reduce. Only
     * Open has a payload, its direction, which is read right after the tag. Any other tag fails
     * through error().
     */
    override fun read(buf: ByteBuffer): GemPerpetualConfirmedAction =
        when (buf.getInt()) {
            1 -> GemPerpetualConfirmedAction.Open(
                FfiConverterTypePerpetualDirection.read(buf),
            )
            2 -> GemPerpetualConfirmedAction.Close
            3 -> GemPerpetualConfirmedAction.Modify
            4 -> GemPerpetualConfirmedAction.Increase
            5 -> GemPerpetualConfirmedAction.Reduce
            else -> error("invalid enum value, something is very wrong!!")
        }

    /**
     * Each case is the 4-byte tag plus its fields. Only Open adds anything, so Close through
     * Reduce are exactly 4 bytes.
     */
    override fun allocationSize(value: GemPerpetualConfirmedAction) =
        when (value) {
            is GemPerpetualConfirmedAction.Open -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                    FfiConverterTypePerpetualDirection.allocationSize(value.direction)
                )
            }
            is GemPerpetualConfirmedAction.Close -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GemPerpetualConfirmedAction.Modify -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GemPerpetualConfirmedAction.Increase -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GemPerpetualConfirmedAction.Reduce -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
        }

    override fun write(value: GemPerpetualConfirmedAction, buf: ByteBuffer) {
        // Tags here must match read's numbering; changing one side alone decodes the wrong
        // variant.
        when (value) {
            is GemPerpetualConfirmedAction.Open -> {
                buf.putInt(1)
                // direction follows the tag, the order read expects.
                FfiConverterTypePerpetualDirection.write(value.direction, buf)
                Unit
            }
            is GemPerpetualConfirmedAction.Close -> {
                buf.putInt(2)
                Unit
            }
            is GemPerpetualConfirmedAction.Modify -> {
                buf.putInt(3)
                Unit
            }
            is GemPerpetualConfirmedAction.Increase -> {
                buf.putInt(4)
                Unit
            }
            is GemPerpetualConfirmedAction.Reduce -> {
                buf.putInt(5)
                Unit
            }
        }
    }
}
