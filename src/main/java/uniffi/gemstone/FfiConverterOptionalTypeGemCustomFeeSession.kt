/*
 * Serializes a nullable GemCustomFeeSession as a tag byte plus, when present, the session's
 * encoding from FfiConverterTypeGemCustomFeeSession.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemCustomFeeSession: FfiConverterRustBuffer<GemCustomFeeSession?> {
    override fun read(buf: ByteBuffer): GemCustomFeeSession? {
        if (buf.get().toInt() == 0) {
            // A 0 tag maps to null; any non-zero tag makes read decode a session from the
            // following bytes.
            return null
        }
        return FfiConverterTypeGemCustomFeeSession.read(buf)
    }

    override fun allocationSize(value: GemCustomFeeSession?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemCustomFeeSession.allocationSize(value)
        }
    }

    override fun write(value: GemCustomFeeSession?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemCustomFeeSession.write(value, buf)
        }
    }
}
