/*
 * Converts a swap progress state record to and from a byte buffer by delegating its step field and
 * then its marker field to their own converters. read, allocationSize and write all visit the two
 * fields in the same order, so a buffer written here reads back into the same record.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSwapProgressState: FfiConverterRustBuffer<GemSwapProgressState> {
    override fun read(buf: ByteBuffer): GemSwapProgressState {
        return GemSwapProgressState(
            step = FfiConverterTypeGemSwapProgressStep.read(buf),
            marker = FfiConverterTypeGemSwapProgressMarker.read(buf),
        )
    }

    /**
     * The size is the marker's size plus the step's fixed 4 bytes, matching exactly what write
     * puts into the buffer.
     */
    override fun allocationSize(value: GemSwapProgressState): ULong {
        return (
            FfiConverterTypeGemSwapProgressStep.allocationSize(value.step) +
            FfiConverterTypeGemSwapProgressMarker.allocationSize(value.marker)
        )
    }

    override fun write(value: GemSwapProgressState, buf: ByteBuffer) {
        FfiConverterTypeGemSwapProgressStep.write(value.step, buf)
        FfiConverterTypeGemSwapProgressMarker.write(value.marker, buf)
    }
}
