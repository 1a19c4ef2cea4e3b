/*
 * Writes an optional FiatRate as a presence byte and then, if present, the
 * FfiConverterTypeFiatRate encoding. read mirrors this.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeFiatRate: FfiConverterRustBuffer<FiatRate?> {
    override fun read(buf: ByteBuffer): FiatRate? {
        // If this byte is zero, nothing else is read for this value.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeFiatRate.read(buf)
    }

    override fun allocationSize(value: FiatRate?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // One byte of tag plus the inner FiatRate size.
            return 1UL + FfiConverterTypeFiatRate.allocationSize(value)
        }
    }

    override fun write(value: FiatRate?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeFiatRate.write(value, buf)
        }
    }
}
