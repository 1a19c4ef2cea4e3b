/*
 * Serializes a GemAmountLeverage as its selection followed by its direction. There is no tag or
 * length prefix, and each field is handled by its own converter. read relies on write's order to
 * rebuild the pair.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAmountLeverage: FfiConverterRustBuffer<GemAmountLeverage> {
    override fun read(buf: ByteBuffer): GemAmountLeverage {
        return GemAmountLeverage(
            FfiConverterTypeGemLeverageSelection.read(buf),
            FfiConverterTypePerpetualDirection.read(buf),
        )
    }

    /**
     * The size is the sum of the two field sizes. With nothing else in the encoding, this is
     * exactly the number of bytes write will produce.
     */
    override fun allocationSize(value: GemAmountLeverage) = (
            FfiConverterTypeGemLeverageSelection.allocationSize(value.`selection`) +
            FfiConverterTypePerpetualDirection.allocationSize(value.`direction`)
    )

    override fun write(value: GemAmountLeverage, buf: ByteBuffer) {
        FfiConverterTypeGemLeverageSelection.write(value.`selection`, buf)
        FfiConverterTypePerpetualDirection.write(value.`direction`, buf)
    }
}
