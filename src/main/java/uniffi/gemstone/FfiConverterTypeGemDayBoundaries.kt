/*
 * Serializes GemDayBoundaries as two consecutive GemDay records, today first and yesterday second,
 * handing each one to FfiConverterTypeGemDay.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemDayBoundaries: FfiConverterRustBuffer<GemDayBoundaries> {
    /**
     * The first GemDay read becomes today, so swapping the order here or in write would silently
     * exchange the two days.
     */
    override fun read(buf: ByteBuffer): GemDayBoundaries {
        return GemDayBoundaries(
            FfiConverterTypeGemDay.read(buf),
            FfiConverterTypeGemDay.read(buf),
        )
    }

    override fun allocationSize(value: GemDayBoundaries): ULong = (
            FfiConverterTypeGemDay.allocationSize(value.`today`)
            + FfiConverterTypeGemDay.allocationSize(value.`yesterday`)
    )

    override fun write(value: GemDayBoundaries, buf: ByteBuffer) {
        FfiConverterTypeGemDay.write(value.`today`, buf)
        FfiConverterTypeGemDay.write(value.`yesterday`, buf)
    }
}
