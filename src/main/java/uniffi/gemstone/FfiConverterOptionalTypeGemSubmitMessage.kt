/*
 * Handles a GemSubmitMessage that may be null by prefixing a single presence byte to the
 * FfiConverterTypeGemSubmitMessage encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemSubmitMessage: FfiConverterRustBuffer<GemSubmitMessage?> {
    override fun read(buf: ByteBuffer): GemSubmitMessage? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemSubmitMessage.read(buf)
    }

    override fun allocationSize(value: GemSubmitMessage?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemSubmitMessage.allocationSize(value)
        }
    }

    override fun write(value: GemSubmitMessage?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag is put before the payload, in the same order that read consumes them.
            buf.put(1)
            FfiConverterTypeGemSubmitMessage.write(value, buf)
        }
    }
}
