/*
 * Adds a nullable layer over FfiConverterTypeGemNftUnverifiedRow, prefixing a 0 byte for null or a
 * 1 byte followed by the GemNftUnverifiedRow payload.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemNftUnverifiedRow: FfiConverterRustBuffer<GemNftUnverifiedRow?> {
    override fun read(buf: ByteBuffer): GemNftUnverifiedRow? {
        // Zero returns null after one byte; any nonzero value makes
        // FfiConverterTypeGemNftUnverifiedRow read the rest.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemNftUnverifiedRow.read(buf)
    }

    override fun allocationSize(value: GemNftUnverifiedRow?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemNftUnverifiedRow.allocationSize(value)
        }
    }

    override fun write(value: GemNftUnverifiedRow?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemNftUnverifiedRow.write(value, buf)
        }
    }
}
