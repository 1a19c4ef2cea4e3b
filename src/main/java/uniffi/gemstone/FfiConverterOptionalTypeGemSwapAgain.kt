/*
 * Encodes a nullable GemSwapAgain as a 0 byte for null, or as a 1 byte followed by the
 * FfiConverterTypeGemSwapAgain payload.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemSwapAgain: FfiConverterRustBuffer<GemSwapAgain?> {
    override fun read(buf: ByteBuffer): GemSwapAgain? {
        // A zero flag returns null after one byte; any nonzero flag makes the inner converter read
        // what follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemSwapAgain.read(buf)
    }

    override fun allocationSize(value: GemSwapAgain?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemSwapAgain.allocationSize(value)
        }
    }

    override fun write(value: GemSwapAgain?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemSwapAgain.write(value, buf)
        }
    }
}
