/*
 * Reads and writes a GemPerpetualPositionRow that may be null, using a single presence byte ahead
 * of the FfiConverterTypeGemPerpetualPositionRow encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemPerpetualPositionRow: FfiConverterRustBuffer<GemPerpetualPositionRow?> {
    override fun read(buf: ByteBuffer): GemPerpetualPositionRow? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemPerpetualPositionRow.read(buf)
    }

    override fun allocationSize(value: GemPerpetualPositionRow?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A present value's size is its inner size plus 1, so 16 becomes 17; a null value
            // costs only the flag byte.
            return 1UL + FfiConverterTypeGemPerpetualPositionRow.allocationSize(value)
        }
    }

    override fun write(value: GemPerpetualPositionRow?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemPerpetualPositionRow.write(value, buf)
        }
    }
}
