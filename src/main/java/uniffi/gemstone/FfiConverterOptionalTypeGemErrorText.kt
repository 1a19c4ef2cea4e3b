/*
 * Reads and writes an optional GemErrorText as a tag byte, then the text's encoding from
 * FfiConverterTypeGemErrorText when present.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemErrorText: FfiConverterRustBuffer<GemErrorText?> {
    override fun read(buf: ByteBuffer): GemErrorText? {
        // The tag is consumed either way; a 0 returns null and anything else goes on to decode the
        // text.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemErrorText.read(buf)
    }

    override fun allocationSize(value: GemErrorText?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemErrorText.allocationSize(value)
        }
    }

    override fun write(value: GemErrorText?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemErrorText.write(value, buf)
        }
    }
}
