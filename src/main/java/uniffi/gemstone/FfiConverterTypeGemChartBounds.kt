/*
 * Serializes GemChartBounds as six fields back to back: lower and upper index as unsigned ints,
 * yMin and yMax as doubles, then low and high as GemFormattedNumber. No length or tag comes before
 * them, so read depends entirely on following the same order as write.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemChartBounds: FfiConverterRustBuffer<GemChartBounds> {
    /**
     * The arguments are positional. The two UInt reads fill lowerIndex and then upperIndex, so
     * swapping two reads of the same type would silently swap the values rather than fail.
     */
    override fun read(buf: ByteBuffer): GemChartBounds {
        return GemChartBounds(
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterTypeGemFormattedNumber.read(buf),
            FfiConverterTypeGemFormattedNumber.read(buf),
        )
    }

    override fun allocationSize(value: GemChartBounds) = (
            FfiConverterUInt.allocationSize(value.lowerIndex) +
            FfiConverterUInt.allocationSize(value.upperIndex) +
            FfiConverterDouble.allocationSize(value.yMin) +
            FfiConverterDouble.allocationSize(value.yMax) +
            FfiConverterTypeGemFormattedNumber.allocationSize(value.low) +
            FfiConverterTypeGemFormattedNumber.allocationSize(value.high)
    )

    override fun write(value: GemChartBounds, buf: ByteBuffer) {
        FfiConverterUInt.write(value.lowerIndex, buf)
        FfiConverterUInt.write(value.upperIndex, buf)
        FfiConverterDouble.write(value.yMin, buf)
        FfiConverterDouble.write(value.yMax, buf)
        FfiConverterTypeGemFormattedNumber.write(value.low, buf)
        FfiConverterTypeGemFormattedNumber.write(value.high, buf)
    }
}
