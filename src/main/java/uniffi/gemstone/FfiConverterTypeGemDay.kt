/*
 * Serializes GemDay to and from a byte buffer as three fields in a fixed order: year through
 * FfiConverterInt, then month and day through FfiConverterUInt.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemDay: FfiConverterRustBuffer<GemDay> {
    /**
     * Fields are read in the same order write puts them, so reordering either side would shift
     * every later field.
     */
    override fun read(buf: ByteBuffer): GemDay {
        return GemDay(
            FfiConverterInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: GemDay): ULong = (
            FfiConverterInt.allocationSize(value.`year`)
            + FfiConverterUInt.allocationSize(value.`month`)
            + FfiConverterUInt.allocationSize(value.`day`)
    )

    override fun write(value: GemDay, buf: ByteBuffer) {
        FfiConverterInt.write(value.`year`, buf)
        FfiConverterUInt.write(value.`month`, buf)
        FfiConverterUInt.write(value.`day`, buf)
    }
}
