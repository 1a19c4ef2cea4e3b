/*
 * Converts an optional GemRowText with a one-byte presence flag ahead of the encoding from
 * FfiConverterTypeGemRowText.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemRowText: FfiConverterRustBuffer<GemRowText?> {
    override fun read(buf: ByteBuffer): GemRowText? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemRowText.read(buf)
    }

    override fun allocationSize(value: GemRowText?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A present value needs its inner size plus 1, so an inner size of 6 gives 7.
            return 1UL + FfiConverterTypeGemRowText.allocationSize(value)
        }
    }

    override fun write(value: GemRowText?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemRowText.write(value, buf)
        }
    }
}
