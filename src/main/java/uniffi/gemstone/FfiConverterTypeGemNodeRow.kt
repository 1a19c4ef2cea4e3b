/*
 * Converts a node row record to and from a flat byte buffer. Each of its six fields goes to the
 * converter for that field's type, in a fixed order: node, title, subtitle, latency status, delete
 * flag and delete prompt. The buffer holds no field names or offsets, so read, allocationSize and
 * write must all use this same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemNodeRow: FfiConverterRustBuffer<GemNodeRow> {
    override fun read(buf: ByteBuffer): GemNodeRow {
        return GemNodeRow(
            FfiConverterTypeGemNodeSelection.read(buf),
            FfiConverterTypeGemNodeRowTitle.read(buf),
            FfiConverterTypeGemNodeSubtitle.read(buf),
            FfiConverterTypeGemLatencyStatus.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeGemLocalizedText.read(buf),
        )
    }

    /**
     * The byte count is the sum of the six field sizes with no header added, so write fills
     * exactly this many bytes.
     */
    override fun allocationSize(value: GemNodeRow) = (
            FfiConverterTypeGemNodeSelection.allocationSize(value.`node`) +
            FfiConverterTypeGemNodeRowTitle.allocationSize(value.`title`) +
            FfiConverterTypeGemNodeSubtitle.allocationSize(value.`subtitle`) +
            FfiConverterTypeGemLatencyStatus.allocationSize(value.`latencyStatus`) +
            FfiConverterBoolean.allocationSize(value.`canDelete`) +
            FfiConverterTypeGemLocalizedText.allocationSize(value.`deletePrompt`)
    )

    override fun write(value: GemNodeRow, buf: ByteBuffer) {
        FfiConverterTypeGemNodeSelection.write(value.`node`, buf)
        FfiConverterTypeGemNodeRowTitle.write(value.`title`, buf)
        FfiConverterTypeGemNodeSubtitle.write(value.`subtitle`, buf)
        FfiConverterTypeGemLatencyStatus.write(value.`latencyStatus`, buf)
        FfiConverterBoolean.write(value.`canDelete`, buf)
        FfiConverterTypeGemLocalizedText.write(value.`deletePrompt`, buf)
    }
}
