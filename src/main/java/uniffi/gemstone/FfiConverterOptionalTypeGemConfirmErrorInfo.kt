/*
 * Bridges an optional GemConfirmErrorInfo by writing a 0 or 1 tag byte, then the info when
 * present. Read checks the tag first to decide whether to decode.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemConfirmErrorInfo: FfiConverterRustBuffer<GemConfirmErrorInfo?> {
    override fun read(buf: ByteBuffer): GemConfirmErrorInfo? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemConfirmErrorInfo.read(buf)
    }

    override fun allocationSize(value: GemConfirmErrorInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemConfirmErrorInfo.allocationSize(value)
        }
    }

    override fun write(value: GemConfirmErrorInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The payload goes right after the 1 tag, with nothing written between them.
            buf.put(1)
            FfiConverterTypeGemConfirmErrorInfo.write(value, buf)
        }
    }
}
