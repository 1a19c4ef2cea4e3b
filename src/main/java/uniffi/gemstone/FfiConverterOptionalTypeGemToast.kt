/*
 * Encodes a GemToast or null as a flag byte, then the toast via FfiConverterTypeGemToast when the
 * flag is 1.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemToast: FfiConverterRustBuffer<GemToast?> {
    override fun read(buf: ByteBuffer): GemToast? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemToast.read(buf)
    }

    override fun allocationSize(value: GemToast?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemToast.allocationSize(value)
        }
    }

    override fun write(value: GemToast?, buf: ByteBuffer) {
        // Null writes only the 0 byte, matching the size of 1 given by allocationSize.
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemToast.write(value, buf)
        }
    }
}
