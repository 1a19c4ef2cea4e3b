/*
 * Encodes an optional GemValueHeaderIcon as a byte of 0 or 1 and, after a 1, the icon from
 * FfiConverterTypeGemValueHeaderIcon.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemValueHeaderIcon: FfiConverterRustBuffer<GemValueHeaderIcon?> {
    override fun read(buf: ByteBuffer): GemValueHeaderIcon? {
        // Any byte other than 0 is treated as a present icon, so the next bytes must hold one.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemValueHeaderIcon.read(buf)
    }

    override fun allocationSize(value: GemValueHeaderIcon?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemValueHeaderIcon.allocationSize(value)
        }
    }

    override fun write(value: GemValueHeaderIcon?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemValueHeaderIcon.write(value, buf)
        }
    }
}
