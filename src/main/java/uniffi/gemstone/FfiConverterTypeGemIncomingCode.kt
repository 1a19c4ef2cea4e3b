package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Both variants carry a single string, so only the tag tells Activate from Confirm.
 */
object FfiConverterTypeGemIncomingCode: FfiConverterRustBuffer<GemIncomingCode> {
    override fun read(buf: ByteBuffer): GemIncomingCode {
        
            // Only tags 1 and 2 are valid, and anything else throws.
            return when(buf.getInt()) {
            1 -> GemIncomingCode.Activate(
                FfiConverterString.read(buf),
                )
            2 -> GemIncomingCode.Confirm(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        
    }

    override fun allocationSize(value: GemIncomingCode) = when(value) {
        is GemIncomingCode.Activate -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.code)
            )
        }
        is GemIncomingCode.Confirm -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.code)
            )
        }
    }

    /**
     * The payload layouts are identical, so swapping the tag numbers here would decode an Activate
     * as a Confirm without any error.
     */
    override fun write(value: GemIncomingCode, buf: ByteBuffer) {
        when(value) {
            is GemIncomingCode.Activate -> {
                buf.putInt(1)
                FfiConverterString.write(value.code, buf)
                Unit
            }
            is GemIncomingCode.Confirm -> {
                buf.putInt(2)
                FfiConverterString.write(value.code, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
