/*
 * Lets a GemAddressRow be absent by writing a tag byte first: 0 for null, or 1 followed by
 * FfiConverterTypeGemAddressRow's encoding. read expects the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemAddressRow: FfiConverterRustBuffer<GemAddressRow?> {
    override fun read(buf: ByteBuffer): GemAddressRow? {
        // Only a zero tag gives null.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemAddressRow.read(buf)
    }

    override fun allocationSize(value: GemAddressRow?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // One tag byte plus the row's encoded size.
            return 1UL + FfiConverterTypeGemAddressRow.allocationSize(value)
        }
    }

    override fun write(value: GemAddressRow?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemAddressRow.write(value, buf)
        }
    }
}
