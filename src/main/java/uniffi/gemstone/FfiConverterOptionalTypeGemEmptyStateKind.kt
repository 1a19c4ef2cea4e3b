/*
 * Handles an optional GemEmptyStateKind in the buffer with one leading tag byte, 0 or 1, and uses
 * FfiConverterTypeGemEmptyStateKind for the value.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemEmptyStateKind: FfiConverterRustBuffer<GemEmptyStateKind?> {
    override fun read(buf: ByteBuffer): GemEmptyStateKind? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemEmptyStateKind.read(buf)
    }

    override fun allocationSize(value: GemEmptyStateKind?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemEmptyStateKind.allocationSize(value)
        }
    }

    override fun write(value: GemEmptyStateKind?, buf: ByteBuffer) {
        if (value == null) {
            // For null only the 0 tag is written, one byte, as allocationSize reports.
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemEmptyStateKind.write(value, buf)
        }
    }
}
