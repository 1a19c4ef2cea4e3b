/*
 * Encodes GemPushResult as a 4-byte tag. Only NotRegistered is followed by a payload, its
 * GemErrorText, so the tag numbers in read and write must agree for that payload to be found.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPushResult: FfiConverterRustBuffer<GemPushResult>{
    override fun read(buf: ByteBuffer): GemPushResult {
        // Any tag other than 1 to 3 throws, leaving the buffer positioned just after the tag.
        return when(buf.getInt()) {
            1 -> GemPushResult.Stored
            2 -> GemPushResult.PermissionDenied
            3 -> GemPushResult.NotRegistered(
                FfiConverterTypeGemErrorText.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Stored and PermissionDenied take 4 bytes each. NotRegistered takes 4 plus the encoded size
     * of its error.
     */
    override fun allocationSize(value: GemPushResult): ULong {
        return when(value) {
            is GemPushResult.Stored -> 4UL
            is GemPushResult.PermissionDenied -> 4UL
            is GemPushResult.NotRegistered -> (
                4UL
                + FfiConverterTypeGemErrorText.allocationSize(value.error)
            )
        }
    }

    override fun write(value: GemPushResult, buf: ByteBuffer) {
        when(value) {
            is GemPushResult.Stored -> {
                buf.putInt(1)
                Unit
            }
            is GemPushResult.PermissionDenied -> {
                buf.putInt(2)
                Unit
            }
            is GemPushResult.NotRegistered -> {
                // Tag 3 must come before the error text, because read decodes the error only after
                // it has seen 3.
                buf.putInt(3)
                FfiConverterTypeGemErrorText.write(value.error, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
