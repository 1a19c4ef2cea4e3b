/*
 * Serializes an optional GemCandleTooltip as one tag byte plus, when present, the bytes from
 * FfiConverterTypeGemCandleTooltip, and decodes in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemCandleTooltip: FfiConverterRustBuffer<GemCandleTooltip?> {
    override fun read(buf: ByteBuffer): GemCandleTooltip? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemCandleTooltip.read(buf)
    }

    override fun allocationSize(value: GemCandleTooltip?): ULong {
        // For null only the tag is counted, giving 1; write emits exactly that single 0 byte.
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemCandleTooltip.allocationSize(value)
        }
    }

    override fun write(value: GemCandleTooltip?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemCandleTooltip.write(value, buf)
        }
    }
}
