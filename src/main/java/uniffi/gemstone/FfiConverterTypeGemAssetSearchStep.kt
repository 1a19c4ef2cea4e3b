package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAssetSearchStep : FfiConverterRustBuffer<GemAssetSearchStep>{
    override fun read(buf: ByteBuffer): GemAssetSearchStep {
        // Variant tags are 1-based: 1 is Idle, 2 is Search. Any other tag means the buffer is out
        // of step, and decoding fails at once.
        return when(buf.getInt()) {
            1 -> GemAssetSearchStep.Idle
            2 -> GemAssetSearchStep.Search(
                    FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Idle costs only the 4-byte tag. Search adds whatever its query needs, even when the query is
     * empty.
     */
    override fun allocationSize(value: GemAssetSearchStep): ULong {
        return when(value) {
            is GemAssetSearchStep.Idle -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL
                    )
            is GemAssetSearchStep.Search -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL + FfiConverterString.allocationSize(value.query)
                    )
        }
    }

    override fun write(value: GemAssetSearchStep, buf: ByteBuffer) {
        when(value) {
            is GemAssetSearchStep.Idle -> {
                // These tags must stay equal to the ones matched in read.
                buf.putInt(1)
                Unit
            }
            is GemAssetSearchStep.Search -> {
                buf.putInt(2)
                FfiConverterString.write(value.query, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
