/*
 * Converts GemSubmitResult to and from a byte buffer as a 4-byte tag (1 for Signed, 2 for Sent)
 * followed by a sequence of strings and an optional GemSubmitMessage. Both variants share that
 * byte layout, so the tag is all that separates Signed's data from Sent's hashes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Fail
import unnamed.Logger

/**
 * @suppress
 */
public object FfiConverterTypeGemSubmitResult: FfiConverterRustBuffer<GemSubmitResult> {
    override fun read(buf: ByteBuffer): GemSubmitResult {
        return when(buf.getInt()) {
            // In both branches the string sequence is read before the optional message, the same
            // order write uses.
            1 -> GemSubmitResult.Signed(
                FfiConverterSequenceString.read(buf),
                FfiConverterOptionalTypeGemSubmitMessage.read(buf),
                )
            2 -> GemSubmitResult.Sent(
                FfiConverterSequenceString.read(buf),
                FfiConverterOptionalTypeGemSubmitMessage.read(buf),
                )
            else -> run {
                // An unknown tag is logged, and then the null behind !! throws, which stops the
                // read.
                Logger.error("invalid enum value, something is very wrong!!")
                null
            }!!
        }
    }

    /**
     * Each size is 4 for the tag plus the sequence and optional-message sizes, so it must follow
     * any change to the fields write puts out.
     */
    override fun allocationSize(value: GemSubmitResult): ULong {
        return when(value) {
            is GemSubmitResult.Signed -> (
                4UL
                + FfiConverterSequenceString.allocationSize(value.data)
                + FfiConverterOptionalTypeGemSubmitMessage.allocationSize(value.message)
            )
            is GemSubmitResult.Sent -> (
                4UL
                + FfiConverterSequenceString.allocationSize(value.hashes)
                + FfiConverterOptionalTypeGemSubmitMessage.allocationSize(value.message)
            )
            else -> {
                // invalid enum value, something is very wrong!!
                Fail.unreachable()
            }
        }
    }

    override fun write(value: GemSubmitResult, buf: ByteBuffer) {
        when(value) {
            is GemSubmitResult.Signed -> {
                buf.putInt(1)
                FfiConverterSequenceString.write(value.data, buf)
                FfiConverterOptionalTypeGemSubmitMessage.write(value.message, buf)
                Unit
            }
            is GemSubmitResult.Sent -> {
                buf.putInt(2)
                FfiConverterSequenceString.write(value.hashes, buf)
                FfiConverterOptionalTypeGemSubmitMessage.write(value.message, buf)
                Unit
            }
            else -> {
                // invalid enum value, something is very wrong!!
                Fail.unreachable()
            }
        }
    }
}
