package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPerpetualPositionKind : FfiConverterRustBuffer<GemPerpetualPositionKind> {
    override fun read(buf: ByteBuffer): GemPerpetualPositionKind {
        return when(buf.getInt()) {
            1 -> GemPerpetualPositionKind.Open(
                FfiConverterTypePerpetualDirection.read(buf),
                )
            2 -> GemPerpetualPositionKind.Increase
            3 -> GemPerpetualPositionKind.Reduce
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: GemPerpetualPositionKind) = when(value) {
        is GemPerpetualPositionKind.Open -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypePerpetualDirection.allocationSize(value.direction)
        )
        is GemPerpetualPositionKind.Increase -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is GemPerpetualPositionKind.Reduce -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
    }

    override fun write(value: GemPerpetualPositionKind, buf: ByteBuffer) {
        when(value) {
            is GemPerpetualPositionKind.Open -> {
                buf.putInt(1)
                FfiConverterTypePerpetualDirection.write(value.direction, buf)
            }
            is GemPerpetualPositionKind.Increase -> {
                buf.putInt(2)
                Unit
            }
            is GemPerpetualPositionKind.Reduce -> {
                buf.putInt(3)
                Unit
            }
        }.let { /* this makes the `when` an expression which is required */ }
    }
}
