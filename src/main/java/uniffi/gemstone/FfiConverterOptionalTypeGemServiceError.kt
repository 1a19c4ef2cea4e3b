/*
 * Encodes a nullable GemServiceException, handled by FfiConverterTypeGemServiceError, as a
 * presence byte followed by the error's encoding when one is present.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemServiceError: FfiConverterRustBuffer<GemServiceException?> {
    override fun read(buf: ByteBuffer): GemServiceException? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemServiceError.read(buf)
    }

    override fun allocationSize(value: GemServiceException?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemServiceError.allocationSize(value)
        }
    }

    override fun write(value: GemServiceException?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Writing the 1 before the payload matches read, which checks that leading byte before
            // it delegates to FfiConverterTypeGemServiceError.
            buf.put(1)
            FfiConverterTypeGemServiceError.write(value, buf)
        }
    }
}
