/*
 * Reads and writes a GemCandleTick as its date followed by its format, each through its own
 * converter, with allocationSize adding the two sizes. The format is an enum, so it always
 * contributes four bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCandleTick: FfiConverterRustBuffer<GemCandleTick> {
    override fun read(buf: ByteBuffer): GemCandleTick {
        return GemCandleTick(
            FfiConverterTypeDateTimeUtc.read(buf),
            FfiConverterTypeGemCandleTickFormat.read(buf),
        )
    }

    override fun allocationSize(value: GemCandleTick) = (
            FfiConverterTypeDateTimeUtc.allocationSize(value.`date`) +
            FfiConverterTypeGemCandleTickFormat.allocationSize(value.`format`)
    )

    override fun write(value: GemCandleTick, buf: ByteBuffer) {
        FfiConverterTypeDateTimeUtc.write(value.`date`, buf)
        FfiConverterTypeGemCandleTickFormat.write(value.`format`, buf)
    }
}
