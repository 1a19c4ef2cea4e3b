/*
 * Encodes GemSupportMessageOutcome as a four-byte tag: 1 for Sending, 2 for Sent and 3 for Failed,
 * with Failed alone followed by its canRetry boolean. read switches on the tag, allocationSize
 * adds the boolean's size only for Failed, and write emits the same tags, so the three methods
 * must stay in step.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.Fail

/**
 * @suppress
 */
public object FfiConverterTypeGemSupportMessageOutcome : FfiConverterRustBuffer<GemSupportMessageOutcome> {
    override fun read(buf: ByteBuffer): GemSupportMessageOutcome =
        when (buf.getInt()) {
            1 ->
                GemSupportMessageOutcome.Sending

            2 ->
                GemSupportMessageOutcome.Sent

            3 ->
                GemSupportMessageOutcome.Failed(
                    FfiConverterBoolean.read(buf),
                )

            else -> Fail.log("invalid enum value, something is very wrong!!")
        }

    override fun allocationSize(value: GemSupportMessageOutcome) =
        when (value) {
            is GemSupportMessageOutcome.Sending -> (4UL)
            is GemSupportMessageOutcome.Sent -> (4UL)
            is GemSupportMessageOutcome.Failed -> (
                4UL +
                    FfiConverterBoolean.allocationSize(value.`canRetry`)
            )
        }

    override fun write(
        value: GemSupportMessageOutcome,
        buf: ByteBuffer,
    ) {
        when (value) {
            is GemSupportMessageOutcome.Sending -> {
                buf.putInt(1)
                Unit
            }
            is GemSupportMessageOutcome.Sent -> {
                buf.putInt(2)
                Unit
            }
            is GemSupportMessageOutcome.Failed -> {
                buf.putInt(3)
                // The flag is written right after tag 3, which is where read looks for it after
                // consuming that tag.
                FfiConverterBoolean.write(value.`canRetry`, buf)
                Unit
            }
        }
    }
}
