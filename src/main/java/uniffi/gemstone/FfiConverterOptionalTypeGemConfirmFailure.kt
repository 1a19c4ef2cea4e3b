/*
 * Converts an optional GemConfirmFailure to buffer bytes as a presence tag followed, if non-null,
 * by the FfiConverterTypeGemConfirmFailure encoding, and reads them back in that order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemConfirmFailure: FfiConverterRustBuffer<GemConfirmFailure?> {
    override fun read(buf: ByteBuffer): GemConfirmFailure? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemConfirmFailure.read(buf)
    }

    override fun allocationSize(value: GemConfirmFailure?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Adding 1 accounts for the tag byte that write puts before the failure payload.
            return 1UL + FfiConverterTypeGemConfirmFailure.allocationSize(value)
        }
    }

    override fun write(value: GemConfirmFailure?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemConfirmFailure.write(value, buf)
        }
    }
}
