package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemReceiveWarning : FfiConverterRustBuffer<GemReceiveWarning>{
    override fun read(buf: ByteBuffer): GemReceiveWarning {
        // The leading Int tags the variant: 1 is AssetNetwork, 2 is NoDestinationTagRequired and 3
        // is NoMemoRequired. These tags must match write, and any other tag throws.
        return when(buf.getInt()) {
            1 -> GemReceiveWarning.AssetNetwork(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            2 -> GemReceiveWarning.NoDestinationTagRequired
            3 -> GemReceiveWarning.NoMemoRequired
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * AssetNetwork needs the 4-byte tag plus the size of both strings. The two variants without
     * fields need only the 4-byte tag.
     */
    override fun allocationSize(value: GemReceiveWarning) = when(value) {
        is GemReceiveWarning.AssetNetwork -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.symbol)
            + FfiConverterString.allocationSize(value.network)
        )
        is GemReceiveWarning.NoDestinationTagRequired -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is GemReceiveWarning.NoMemoRequired -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
    }

    override fun write(value: GemReceiveWarning, buf: ByteBuffer) {
        when(value) {
            is GemReceiveWarning.AssetNetwork -> {
                buf.putInt(1)
                // symbol goes before network, the same order read expects.
                FfiConverterString.write(value.symbol, buf)
                FfiConverterString.write(value.network, buf)
                Unit
            }
            is GemReceiveWarning.NoDestinationTagRequired -> {
                buf.putInt(2)
                Unit
            }
            is GemReceiveWarning.NoMemoRequired -> {
                buf.putInt(3)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
