package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPerpetualPreview : FfiConverterRustBuffer<GemPerpetualPreview> {
    override fun read(buf: ByteBuffer): GemPerpetualPreview {
        return when(buf.getInt()) {
            1 -> GemPerpetualPreview.Trade(
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            2 -> GemPerpetualPreview.Positions
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: GemPerpetualPreview) = when(value) {
        is GemPerpetualPreview.Trade -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeGemFormattedNumber.allocationSize(value.balance)
        )
        is GemPerpetualPreview.Positions -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
    }

    override fun write(value: GemPerpetualPreview, buf: ByteBuffer) {
        when(value) {
            is GemPerpetualPreview.Trade -> {
                buf.putInt(1)
                FfiConverterTypeGemFormattedNumber.write(value.balance, buf)
            }
            is GemPerpetualPreview.Positions -> {
                buf.putInt(2)
                Unit
            }
        }.let { /* this makes the `when` an expression which is required */ }
    }
}
