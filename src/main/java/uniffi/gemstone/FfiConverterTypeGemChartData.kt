/*
 * Serializes GemChartData as eleven fields in a fixed sequence, handing each one to its own
 * converter, including nested converters for bounds, header, date style and currency. Nothing
 * separates the fields in the buffer, so read, write and allocationSize must list them in exactly
 * the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemChartData: FfiConverterRustBuffer<GemChartData> {
    /**
     * The constructor arguments are positional. The two Boolean reads fill showsSecondaryValue and
     * isZoomed, and the two DateTimeUtc reads fill start and then end. Swapping a pair of the same
     * type still reads without error but assigns the wrong values.
     */
    override fun read(buf: ByteBuffer): GemChartData {
        return GemChartData(
            FfiConverterTypeGemChartValueType.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeCurrency.read(buf),
            FfiConverterSequenceTypeChartDateValue.read(buf),
            FfiConverterOptionalTypeGemChartHeader.read(buf),
            FfiConverterTypeGemChartBounds.read(buf),
            FfiConverterTypeGemChartDateStyle.read(buf),
            FfiConverterTypeDateTimeUtc.read(buf),
            FfiConverterTypeDateTimeUtc.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The size is the plain sum of each field's own size, so the optional header adds whatever its
     * converter reports, whether it is null or present.
     */
    override fun allocationSize(value: GemChartData) = (
            FfiConverterTypeGemChartValueType.allocationSize(value.valueType) +
            FfiConverterDouble.allocationSize(value.base) +
            FfiConverterBoolean.allocationSize(value.showsSecondaryValue) +
            FfiConverterTypeCurrency.allocationSize(value.currency) +
            FfiConverterSequenceTypeChartDateValue.allocationSize(value.values) +
            FfiConverterOptionalTypeGemChartHeader.allocationSize(value.header) +
            FfiConverterTypeGemChartBounds.allocationSize(value.bounds) +
            FfiConverterTypeGemChartDateStyle.allocationSize(value.dateStyle) +
            FfiConverterTypeDateTimeUtc.allocationSize(value.start) +
            FfiConverterTypeDateTimeUtc.allocationSize(value.end) +
            FfiConverterBoolean.allocationSize(value.isZoomed)
    )

    override fun write(value: GemChartData, buf: ByteBuffer) {
        FfiConverterTypeGemChartValueType.write(value.valueType, buf)
        FfiConverterDouble.write(value.base, buf)
        FfiConverterBoolean.write(value.showsSecondaryValue, buf)
        FfiConverterTypeCurrency.write(value.currency, buf)
        FfiConverterSequenceTypeChartDateValue.write(value.values, buf)
        FfiConverterOptionalTypeGemChartHeader.write(value.header, buf)
        FfiConverterTypeGemChartBounds.write(value.bounds, buf)
        FfiConverterTypeGemChartDateStyle.write(value.dateStyle, buf)
        // start must be written before end to match the order in read.
        FfiConverterTypeDateTimeUtc.write(value.start, buf)
        FfiConverterTypeDateTimeUtc.write(value.end, buf)
        FfiConverterBoolean.write(value.isZoomed, buf)
    }
}
