/*
 * Reads and writes a nullable GemAddNodeException through FfiConverterTypeGemAddNodeError, with a
 * leading tag byte where 0 is null and 1 is a present value.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemAddNodeError: FfiConverterRustBuffer<GemAddNodeException?> {
    override fun read(buf: ByteBuffer): GemAddNodeException? {
        // A zero tag yields null, and any other byte value leads to decoding through
        // FfiConverterTypeGemAddNodeError.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemAddNodeError.read(buf)
    }

    override fun allocationSize(value: GemAddNodeException?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemAddNodeError.allocationSize(value)
        }
    }

    override fun write(value: GemAddNodeException?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            // The value bytes go after the 1 tag, which read checks first.
            FfiConverterTypeGemAddNodeError.write(value, buf)
        }
    }
}
