/*
 * Encodes a GemSignerFailure as a 4-byte int tag: 1 for Retry, followed by its error text, and 2
 * for Reject, with no payload. read, write and allocationSize all use this numbering, and
 * allocationSize adds the tag's 4 bytes to the size of the error text.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Fail

public object FfiConverterTypeGemSignerFailure : FfiConverterRustBuffer<GemSignerFailure> {
    override fun read(buf: ByteBuffer): GemSignerFailure {
        return when(buf.getInt()) {
            1 -> GemSignerFailure.Retry(
                FfiConverterTypeGemErrorText.read(buf),
                )
            // Reject reads nothing after the tag, so the buffer position ends just past the 4 tag
            // bytes. Tags other than 1 or 2 go to Fail.raise.
            2 -> GemSignerFailure.Reject
            else -> Fail.raise("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: GemSignerFailure): ULong {
        return when(value) {
            is GemSignerFailure.Retry -> {
                (
                    4UL
                    + FfiConverterTypeGemErrorText.allocationSize(value.`error`)
                )
            }
            is GemSignerFailure.Reject -> {
                4UL
            }
        }
    }

    override fun write(value: GemSignerFailure, buf: ByteBuffer) {
        when(value) {
            is GemSignerFailure.Retry -> {
                buf.putInt(1)
                FfiConverterTypeGemErrorText.write(value.`error`, buf)
                Unit
            }
            is GemSignerFailure.Reject -> {
                buf.putInt(2)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
