/*
 * Encodes an optional GemConfirmSimulation as one presence byte followed, when non-null, by the
 * FfiConverterTypeGemConfirmSimulation bytes; allocationSize, write and read share that layout.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemConfirmSimulation: FfiConverterRustBuffer<GemConfirmSimulation?> {
    override fun read(buf: ByteBuffer): GemConfirmSimulation? {
        if (buf.get().toInt() == 0) {
            // Null is returned after reading just the tag, leaving the buffer positioned at
            // whatever comes next.
            return null
        }
        return FfiConverterTypeGemConfirmSimulation.read(buf)
    }

    override fun allocationSize(value: GemConfirmSimulation?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemConfirmSimulation.allocationSize(value)
        }
    }

    override fun write(value: GemConfirmSimulation?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemConfirmSimulation.write(value, buf)
        }
    }
}
