/*
 * Serializes GemDaySection as a GemDay, then a GemDayLabel tag, then a sequence of UInt positions,
 * with each part handed to its own converter in that fixed order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemDaySection: FfiConverterRustBuffer<GemDaySection> {
    override fun read(buf: ByteBuffer): GemDaySection {
        return GemDaySection(
            FfiConverterTypeGemDay.read(buf),
            FfiConverterTypeGemDayLabel.read(buf),
            FfiConverterSequenceUInt.read(buf),
        )
    }

    /**
     * The size is the sum of the three parts' sizes and must match what write emits.
     */
    override fun allocationSize(value: GemDaySection): ULong = (
            FfiConverterTypeGemDay.allocationSize(value.`day`)
            + FfiConverterTypeGemDayLabel.allocationSize(value.`label`)
            + FfiConverterSequenceUInt.allocationSize(value.`positions`)
    )

    override fun write(value: GemDaySection, buf: ByteBuffer) {
        FfiConverterTypeGemDay.write(value.`day`, buf)
        FfiConverterTypeGemDayLabel.write(value.`label`, buf)
        FfiConverterSequenceUInt.write(value.`positions`, buf)
    }
}
