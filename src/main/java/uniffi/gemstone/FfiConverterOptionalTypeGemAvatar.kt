/*
 * Reads and writes an optional GemAvatar as a presence byte, 0 or 1, followed by the
 * FfiConverterTypeGemAvatar bytes only when the avatar is present.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemAvatar: FfiConverterRustBuffer<GemAvatar?> {
    override fun read(buf: ByteBuffer): GemAvatar? {
        // Any tag other than 0 is read as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemAvatar.read(buf)
    }

    override fun allocationSize(value: GemAvatar?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // One byte for the tag plus the avatar's size.
            return 1UL + FfiConverterTypeGemAvatar.allocationSize(value)
        }
    }

    override fun write(value: GemAvatar?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemAvatar.write(value, buf)
        }
    }
}
