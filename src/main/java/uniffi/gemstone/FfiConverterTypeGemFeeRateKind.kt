package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemFeeRateKind: FfiConverterRustBuffer<GemFeeRateKind>{
    override fun read(buf: ByteBuffer): GemFeeRateKind {
        // The variant tag is a 4-byte Int: 1 is Priority, 2 is Custom. Any other value throws
        // instead of being guessed.
        return when(buf.getInt()) {
            1 -> GemFeeRateKind.Priority(
                FfiConverterTypeFeePriority.read(buf),
                )
            2 -> GemFeeRateKind.Custom
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: GemFeeRateKind) = when(value) {
        is GemFeeRateKind.Priority -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeFeePriority.allocationSize(value.`priority`)
            )
        }
        is GemFeeRateKind.Custom -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        }
    }

    override fun write(value: GemFeeRateKind, buf: ByteBuffer) {
        when(value) {
            is GemFeeRateKind.Priority -> {
                // Tags written here must match read. Custom writes only its tag, which is why
                // allocationSize counts just 4 bytes for it.
                buf.putInt(1)
                FfiConverterTypeFeePriority.write(value.`priority`, buf)
                Unit
            }
            is GemFeeRateKind.Custom -> {
                buf.putInt(2)
                Unit
            }
        }
    }
}
