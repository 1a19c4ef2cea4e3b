/*
 * Gives GemLeverageSelection a nullable form by placing one flag byte before the
 * FfiConverterTypeGemLeverageSelection encoding, which is present only for non-null values.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemLeverageSelection: FfiConverterRustBuffer<GemLeverageSelection?> {
    override fun read(buf: ByteBuffer): GemLeverageSelection? {
        // A 0 flag ends the read with null; any nonzero flag leads to the inner reader parsing the
        // following bytes.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemLeverageSelection.read(buf)
    }

    override fun allocationSize(value: GemLeverageSelection?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemLeverageSelection.allocationSize(value)
        }
    }

    override fun write(value: GemLeverageSelection?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemLeverageSelection.write(value, buf)
        }
    }
}
