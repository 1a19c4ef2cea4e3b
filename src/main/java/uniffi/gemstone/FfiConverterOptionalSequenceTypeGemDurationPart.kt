/*
 * Encodes a nullable list of GemDurationPart as a presence byte plus, if present, the bytes of
 * FfiConverterSequenceTypeGemDurationPart, so the size that allocationSize reports matches what
 * write puts into the buffer.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalSequenceTypeGemDurationPart: FfiConverterRustBuffer<kotlin.collections.List<GemDurationPart>?> {
    override fun read(buf: ByteBuffer): List<GemDurationPart>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeGemDurationPart.read(buf)
    }

    override fun allocationSize(value: List<GemDurationPart>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The extra 1 covers the tag byte; if the sequence needs 12 bytes, this returns 13.
            return 1UL + FfiConverterSequenceTypeGemDurationPart.allocationSize(value)
        }
    }

    override fun write(value: List<GemDurationPart>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeGemDurationPart.write(value, buf)
        }
    }
}
