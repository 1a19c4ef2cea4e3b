/*
 * Encodes a nullable GemEmptyStateText by prefixing a presence byte to the
 * FfiConverterTypeGemEmptyStateText encoding, and decodes by checking that byte first.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemEmptyStateText: FfiConverterRustBuffer<GemEmptyStateText?> {
    override fun read(buf: ByteBuffer): GemEmptyStateText? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemEmptyStateText.read(buf)
    }

    override fun allocationSize(value: GemEmptyStateText?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Example: an inner size of 12 plus the tag byte gives 13.
            return 1UL + FfiConverterTypeGemEmptyStateText.allocationSize(value)
        }
    }

    override fun write(value: GemEmptyStateText?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Writing the tag before the text keeps write in the order read expects.
            buf.put(1)
            FfiConverterTypeGemEmptyStateText.write(value, buf)
        }
    }
}
