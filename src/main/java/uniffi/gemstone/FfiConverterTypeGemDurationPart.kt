/*
 * Serializes a GemDurationPart as its long value followed by its GemDurationUnit. read takes them
 * back in that same order and passes them to the constructor by position.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemDurationPart: FfiConverterRustBuffer<GemDurationPart> {
    override fun read(buf: ByteBuffer): GemDurationPart = GemDurationPart(
        FfiConverterLong.read(buf),
        FfiConverterTypeGemDurationUnit.read(buf),
    )

    override fun allocationSize(value: GemDurationPart) = (
            FfiConverterLong.allocationSize(value.value) +
            FfiConverterTypeGemDurationUnit.allocationSize(value.unit)
    )

    /**
     * The order must mirror read, value first and then unit, or the bytes would be misread.
     */
    override fun write(value: GemDurationPart, buf: ByteBuffer) {
        FfiConverterLong.write(value.value, buf)
        FfiConverterTypeGemDurationUnit.write(value.unit, buf)
    }
}
