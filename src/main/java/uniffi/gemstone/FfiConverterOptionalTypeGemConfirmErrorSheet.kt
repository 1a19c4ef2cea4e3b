/*
 * Encodes a nullable GemConfirmErrorSheet with a one-byte tag and delegates the sheet body to
 * FfiConverterTypeGemConfirmErrorSheet.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemConfirmErrorSheet: FfiConverterRustBuffer<GemConfirmErrorSheet?> {
    override fun read(buf: ByteBuffer): GemConfirmErrorSheet? {
        // A 0 tag ends decoding with null; any other tag value means a sheet follows and is
        // decoded from the next byte onward.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemConfirmErrorSheet.read(buf)
    }

    override fun allocationSize(value: GemConfirmErrorSheet?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemConfirmErrorSheet.allocationSize(value)
        }
    }

    override fun write(value: GemConfirmErrorSheet?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemConfirmErrorSheet.write(value, buf)
        }
    }
}
