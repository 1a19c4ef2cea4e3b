/*
 * Reads and writes a GemValueHeaderSubtitleIcon that may be null, prefixing a presence byte so the
 * receiver knows whether FfiConverterTypeGemValueHeaderSubtitleIcon data follows.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemValueHeaderSubtitleIcon: FfiConverterRustBuffer<GemValueHeaderSubtitleIcon?> {
    override fun read(buf: ByteBuffer): GemValueHeaderSubtitleIcon? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemValueHeaderSubtitleIcon.read(buf)
    }

    override fun allocationSize(value: GemValueHeaderSubtitleIcon?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemValueHeaderSubtitleIcon.allocationSize(value)
        }
    }

    override fun write(value: GemValueHeaderSubtitleIcon?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Tag before icon is the order read expects; reversed, read would take the icon's
            // first byte as the tag.
            buf.put(1)
            FfiConverterTypeGemValueHeaderSubtitleIcon.write(value, buf)
        }
    }
}
