/*
 * Turns an optional GemSwapSession into a tag byte and, if present, the session bytes written by
 * FfiConverterTypeGemSwapSession, and reverses that on read.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemSwapSession: FfiConverterRustBuffer<GemSwapSession?> {
    override fun read(buf: ByteBuffer): GemSwapSession? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemSwapSession.read(buf)
    }

    override fun allocationSize(value: GemSwapSession?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The sum keeps room for the tag: a 40-byte session needs 41.
            return 1UL + FfiConverterTypeGemSwapSession.allocationSize(value)
        }
    }

    override fun write(value: GemSwapSession?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemSwapSession.write(value, buf)
        }
    }
}
