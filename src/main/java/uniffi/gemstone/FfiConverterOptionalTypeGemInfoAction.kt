/*
 * Handles a nullable GemInfoAction in a buffer: one flag byte first, then the
 * FfiConverterTypeGemInfoAction bytes only when the value is non-null.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemInfoAction: FfiConverterRustBuffer<GemInfoAction?> {
    override fun read(buf: ByteBuffer): GemInfoAction? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemInfoAction.read(buf)
    }

    override fun allocationSize(value: GemInfoAction?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The added 1UL reserves the flag byte, so an inner encoding of 20 bytes needs 21 in
            // total.
            return 1UL + FfiConverterTypeGemInfoAction.allocationSize(value)
        }
    }

    override fun write(value: GemInfoAction?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemInfoAction.write(value, buf)
        }
    }
}
