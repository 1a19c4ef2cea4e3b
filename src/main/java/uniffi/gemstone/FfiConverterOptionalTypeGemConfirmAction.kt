/*
 * Serializes an optional GemConfirmAction as a 0 byte for null, or a 1 byte followed by the
 * FfiConverterTypeGemConfirmAction encoding; read and allocationSize follow the same layout.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemConfirmAction: FfiConverterRustBuffer<GemConfirmAction?> {
    override fun read(buf: ByteBuffer): GemConfirmAction? {
        if (buf.get().toInt() == 0) {
            // Only the single tag byte is consumed on this path.
            return null
        }
        return FfiConverterTypeGemConfirmAction.read(buf)
    }

    override fun allocationSize(value: GemConfirmAction?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemConfirmAction.allocationSize(value)
        }
    }

    override fun write(value: GemConfirmAction?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemConfirmAction.write(value, buf)
        }
    }
}
