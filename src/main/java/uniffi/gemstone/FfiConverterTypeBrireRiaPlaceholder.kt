package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeBrireRiaPlaceholder: FfiConverterRustBuffer<BrireRiaPlaceholder> {
    override fun read(buf: ByteBuffer): BrireRiaPlaceholder {
        
            // Tag 1 is Multicoin, which has no payload and yields the single object. Tag 2 is
            // Chain followed by its chain string. Any other tag throws.
            return when(buf.getInt()) {
            1 -> BrireRiaPlaceholder.Multicoin
            2 -> BrireRiaPlaceholder.Chain(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        
    }

    /**
     * Multicoin needs only the 4-byte tag, while Chain adds its string's encoded size.
     */
    override fun allocationSize(value: BrireRiaPlaceholder): ULong {
        return when(value) {
            is BrireRiaPlaceholder.Multicoin -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is BrireRiaPlaceholder.Chain -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.chain)
                )
        }
    }

    /**
     * Tags and payload order must stay in step with read().
     */
    override fun write(value: BrireRiaPlaceholder, buf: ByteBuffer) {
        when(value) {
            is BrireRiaPlaceholder.Multicoin -> {
                buf.putInt(1)
                Unit
            }
            is BrireRiaPlaceholder.Chain -> {
                buf.putInt(2)
                FfiConverterString.write(value.chain, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
