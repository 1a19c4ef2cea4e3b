/*
 * Serializes GemCandleMarker as date, price, direction and level in that fixed order; read,
 * allocationSize and write each visit the four fields in the same way, so the bytes decode
 * symmetrically.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCandleMarker: FfiConverterRustBuffer<GemCandleMarker> {
    /**
     * The constructor arguments are read in sequence from buf, so their order fixes which bytes
     * land in which field.
     */
    override fun read(buf: ByteBuffer) =
        GemCandleMarker(
            FfiConverterTypeDateTimeUtc.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterTypePerpetualDirection.read(buf),
            FfiConverterUInt.read(buf),
        )

    override fun allocationSize(value: GemCandleMarker) = (
            FfiConverterTypeDateTimeUtc.allocationSize(value.date)
            + FfiConverterDouble.allocationSize(value.price)
            + FfiConverterTypePerpetualDirection.allocationSize(value.direction)
            + FfiConverterUInt.allocationSize(value.level)
    )

    override fun write(value: GemCandleMarker, buf: ByteBuffer) {
        FfiConverterTypeDateTimeUtc.write(value.date, buf)
        FfiConverterDouble.write(value.price, buf)
        FfiConverterTypePerpetualDirection.write(value.direction, buf)
        FfiConverterUInt.write(value.level, buf)
    }
}
