/*
 * Converts a nullable GemBalanceRequirement to and from a byte buffer. It writes one tag byte, 0
 * for null and 1 for present, then FfiConverterTypeGemBalanceRequirement's encoding when the value
 * is present.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemBalanceRequirement: FfiConverterRustBuffer<GemBalanceRequirement?> {
    override fun read(buf: ByteBuffer): GemBalanceRequirement? {
        // Only a 0 tag yields null; any other tag byte means a payload follows, and it is read
        // next.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemBalanceRequirement.read(buf)
    }

    override fun allocationSize(value: GemBalanceRequirement?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemBalanceRequirement.allocationSize(value)
        }
    }

    override fun write(value: GemBalanceRequirement?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemBalanceRequirement.write(value, buf)
        }
    }
}
