package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPerpetualPositionAction : FfiConverterRustBuffer<GemPerpetualPositionAction> {
    override fun read(buf: ByteBuffer): GemPerpetualPositionAction {
        return when(buf.getInt()) {
            1 -> GemPerpetualPositionAction.Open(
                FfiConverterTypeGemPerpetualTransferData.read(buf),
                )
            2 -> GemPerpetualPositionAction.Increase(
                FfiConverterTypeGemPerpetualTransferData.read(buf),
                )
            3 -> GemPerpetualPositionAction.Reduce(
                FfiConverterTypeGemPerpetualTransferData.read(buf),
                FfiConverterTypePerpetualPosition.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: GemPerpetualPositionAction) = when(value) {
        is GemPerpetualPositionAction.Open -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeGemPerpetualTransferData.allocationSize(value.data)
        )
        is GemPerpetualPositionAction.Increase -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeGemPerpetualTransferData.allocationSize(value.data)
        )
        is GemPerpetualPositionAction.Reduce -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeGemPerpetualTransferData.allocationSize(value.data)
            + FfiConverterTypePerpetualPosition.allocationSize(value.position)
        )
    }

    override fun write(value: GemPerpetualPositionAction, buf: ByteBuffer) {
        when(value) {
            is GemPerpetualPositionAction.Open -> {
                buf.putInt(1)
                FfiConverterTypeGemPerpetualTransferData.write(value.data, buf)
            }
            is GemPerpetualPositionAction.Increase -> {
                buf.putInt(2)
                FfiConverterTypeGemPerpetualTransferData.write(value.data, buf)
            }
            is GemPerpetualPositionAction.Reduce -> {
                buf.putInt(3)
                FfiConverterTypeGemPerpetualTransferData.write(value.data, buf)
                FfiConverterTypePerpetualPosition.write(value.position, buf)
            }
        }.let { /* this makes the `when` an expression which is required */ }
    }
}
