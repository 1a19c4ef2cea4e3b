/*
 * Reads and writes a GemRecentsDay as its day, its label and a sequence of recent assets, each
 * through the matching converter, so one buffer carries the whole group.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemRecentsDay: FfiConverterRustBuffer<GemRecentsDay> {
    override fun read(buf: ByteBuffer): GemRecentsDay {
        return GemRecentsDay(
            FfiConverterTypeGemDay.read(buf),
            FfiConverterTypeGemDayLabel.read(buf),
            FfiConverterSequenceTypeRecentAsset.read(buf),
        )
    }

    /**
     * This must cover exactly what write emits: the day, label and recents sizes added together.
     */
    override fun allocationSize(value: GemRecentsDay) = (
            FfiConverterTypeGemDay.allocationSize(value.day)
                + FfiConverterTypeGemDayLabel.allocationSize(value.label)
                + FfiConverterSequenceTypeRecentAsset.allocationSize(value.recents)
            )

    override fun write(value: GemRecentsDay, buf: ByteBuffer) {
            FfiConverterTypeGemDay.write(value.day, buf)
            FfiConverterTypeGemDayLabel.write(value.label, buf)
            FfiConverterSequenceTypeRecentAsset.write(value.recents, buf)
    }
}
