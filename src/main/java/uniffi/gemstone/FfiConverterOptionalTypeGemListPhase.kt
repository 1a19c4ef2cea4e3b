/*
 * Converts an optional GemListPhase using a one-byte presence flag and, when set, the bytes
 * written by FfiConverterTypeGemListPhase.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemListPhase: FfiConverterRustBuffer<GemListPhase?> {
    override fun read(buf: ByteBuffer): GemListPhase? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemListPhase.read(buf)
    }

    override fun allocationSize(value: GemListPhase?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Null occupies only its flag byte; a present value needs 1 more byte than its inner
            // size, for example 4 becomes 5.
            return 1UL + FfiConverterTypeGemListPhase.allocationSize(value)
        }
    }

    override fun write(value: GemListPhase?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemListPhase.write(value, buf)
        }
    }
}
