package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Logger2

/**
 * Tag 1 is Endpoint followed by its host string. Tag 2 is Stream with no payload.
 */
public object FfiConverterTypeGemServiceStatusTarget: FfiConverterRustBuffer<GemServiceStatusTarget> {
    override fun read(buf: ByteBuffer): GemServiceStatusTarget {
        return when(buf.getInt()) {
            1 -> GemServiceStatusTarget.Endpoint(
                FfiConverterString.read(buf),
                )
            // Stream has no fields, so nothing past the tag is read.
            2 -> GemServiceStatusTarget.Stream
            else -> {
                // Unknown tags end here. The `null!!` below always throws, so the branch never
                // yields a value.
                Logger2.fail("invalid enum value, something is very wrong!!")
            null!!
            }
        }
    }

    /**
     * Stream takes 4 bytes, just the tag. Endpoint takes 4 bytes plus the encoded host.
     */
    override fun allocationSize(value: GemServiceStatusTarget): ULong {
        return when(value) {
            is GemServiceStatusTarget.Endpoint -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.host)
            )
            is GemServiceStatusTarget.Stream -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
        }
    }

    override fun write(value: GemServiceStatusTarget, buf: ByteBuffer) {
        when(value) {
            is GemServiceStatusTarget.Endpoint -> {
                buf.putInt(1)
                FfiConverterString.write(value.host, buf)
                Unit
            }
            is GemServiceStatusTarget.Stream -> {
                buf.putInt(2)
                Unit
            }
        }.let { /* this makes the `when` an expression which should return something */ }
    }
}
