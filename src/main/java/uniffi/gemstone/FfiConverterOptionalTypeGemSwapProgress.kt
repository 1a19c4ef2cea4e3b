/*
 * Encodes an optional GemSwapProgress as a presence byte followed, only when present, by the
 * FfiConverterTypeGemSwapProgress encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemSwapProgress: FfiConverterRustBuffer<GemSwapProgress?> {
    override fun read(buf: ByteBuffer): GemSwapProgress? {
        // A 0 tag returns null without reading further; if no byte remains, ByteBuffer.get throws
        // BufferUnderflowException.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemSwapProgress.read(buf)
    }

    override fun allocationSize(value: GemSwapProgress?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemSwapProgress.allocationSize(value)
        }
    }

    override fun write(value: GemSwapProgress?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemSwapProgress.write(value, buf)
        }
    }
}
