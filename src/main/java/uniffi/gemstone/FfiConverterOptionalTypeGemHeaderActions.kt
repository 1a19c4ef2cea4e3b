/*
 * Serializes an optional GemHeaderActions as a presence byte plus, when the value exists, the
 * payload that FfiConverterTypeGemHeaderActions writes and reads.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemHeaderActions: FfiConverterRustBuffer<GemHeaderActions?> {
    override fun read(buf: ByteBuffer): GemHeaderActions? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemHeaderActions.read(buf)
    }

    override fun allocationSize(value: GemHeaderActions?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemHeaderActions.allocationSize(value)
        }
    }

    override fun write(value: GemHeaderActions?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The 1 must be written before the payload, because read checks that byte before it
            // delegates to FfiConverterTypeGemHeaderActions.
            buf.put(1)
            FfiConverterTypeGemHeaderActions.write(value, buf)
        }
    }
}
