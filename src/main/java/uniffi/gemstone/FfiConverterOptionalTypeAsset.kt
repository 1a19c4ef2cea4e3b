/*
 * Reads and writes an optional Asset as one tag byte, then the FfiConverterTypeAsset encoding when
 * the value is non-null.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeAsset: FfiConverterRustBuffer<Asset?> {
    override fun read(buf: ByteBuffer): Asset? {
        if (buf.get().toInt() == 0) {
            // A 0 tag ends the value here; any other tag byte is taken as present.
            return null
        }
        return FfiConverterTypeAsset.read(buf)
    }

    override fun allocationSize(value: Asset?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAsset.allocationSize(value)
        }
    }

    override fun write(value: Asset?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAsset.write(value, buf)
        }
    }
}
