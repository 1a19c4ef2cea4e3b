/*
 * Converts an optional PriceAlertDirection to a flag byte plus, when the flag is 1, the direction
 * encoded by FfiConverterTypePriceAlertDirection, and back again.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypePriceAlertDirection: FfiConverterRustBuffer<PriceAlertDirection?> {
    override fun read(buf: ByteBuffer): PriceAlertDirection? {
        // A flag other than 0 is treated as present, so the direction bytes must follow it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePriceAlertDirection.read(buf)
    }

    override fun allocationSize(value: PriceAlertDirection?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePriceAlertDirection.allocationSize(value)
        }
    }

    override fun write(value: PriceAlertDirection?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePriceAlertDirection.write(value, buf)
        }
    }
}
