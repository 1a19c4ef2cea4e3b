/*
 * Wraps FfiConverterTypeMessagePayloadPreview for nullable previews: one leading byte, 0 for null
 * and 1 otherwise, then the preview's encoding only when present.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeMessagePayloadPreview: FfiConverterRustBuffer<MessagePayloadPreview?> {
    override fun read(buf: ByteBuffer): MessagePayloadPreview? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMessagePayloadPreview.read(buf)
    }

    override fun allocationSize(value: MessagePayloadPreview?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A preview that encodes to 25 bytes therefore takes 26, and null takes 1.
            return 1UL + FfiConverterTypeMessagePayloadPreview.allocationSize(value)
        }
    }

    override fun write(value: MessagePayloadPreview?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMessagePayloadPreview.write(value, buf)
        }
    }
}
