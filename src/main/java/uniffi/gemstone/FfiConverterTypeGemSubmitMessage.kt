/*
 * Converts GemSubmitMessage to and from a byte buffer as a 4-byte tag (1 for Warning, 2 for
 * Confirmed) followed by the variant's text. The error-text or localized-text converter writes and
 * reads that text. allocationSize is that 4 plus the text converter's size, matching what write
 * emits.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Fail
import unnamed.Logger

/**
 * @suppress
 */
public object FfiConverterTypeGemSubmitMessage: FfiConverterRustBuffer<GemSubmitMessage> {
    override fun read(buf: ByteBuffer): GemSubmitMessage {
        return when(buf.getInt()) {
            1 -> GemSubmitMessage.Warning(
                FfiConverterTypeGemErrorText.read(buf),
                )
            2 -> GemSubmitMessage.Confirmed(
                FfiConverterTypeGemLocalizedText.read(buf),
                )
            else -> run {
                // Any tag other than 1 or 2 is logged, and then the !! on null throws, so no
                // message is produced.
                Logger.error("invalid enum value, something is very wrong!!")
                null
            }!!
        }
    }

    override fun allocationSize(value: GemSubmitMessage): ULong {
        return when(value) {
            is GemSubmitMessage.Warning -> (
                4UL
                + FfiConverterTypeGemErrorText.allocationSize(value.text)
            )
            is GemSubmitMessage.Confirmed -> (
                4UL
                + FfiConverterTypeGemLocalizedText.allocationSize(value.text)
            )
            else -> {
                // invalid enum value, something is very wrong!!
                Fail.unreachable()
            }
        }
    }

    /**
     * The tag numbers written here must match the ones read switches on.
     */
    override fun write(value: GemSubmitMessage, buf: ByteBuffer) {
        when(value) {
            is GemSubmitMessage.Warning -> {
                buf.putInt(1)
                FfiConverterTypeGemErrorText.write(value.text, buf)
                Unit
            }
            is GemSubmitMessage.Confirmed -> {
                buf.putInt(2)
                FfiConverterTypeGemLocalizedText.write(value.text, buf)
                Unit
            }
            else -> {
                // invalid enum value, something is very wrong!!
                Fail.unreachable()
            }
        }
    }
}
