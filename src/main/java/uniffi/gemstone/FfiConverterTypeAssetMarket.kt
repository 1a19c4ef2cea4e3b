/*
 * Serializes market statistics for an asset into a UniFFI RustBuffer and back. Almost every field
 * is optional, so each goes through an optional converter that marks presence before any value,
 * and absent figures still take space. The fifteen fields are read, sized and written in one fixed
 * order. Long runs share the optional-double type, so misordering two of them in only one method
 * would swap their values without any decoding error.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeAssetMarket: FfiConverterRustBuffer<AssetMarket> {
    override fun read(buf: ByteBuffer): AssetMarket {
        // The positional order here must match both AssetMarket's constructor and write, and
        // marketCapRank is the only integer, in third place.
        return AssetMarket(
            FfiConverterOptionalDouble.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterOptionalInt.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterOptionalTypeDateTimeUtc.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterOptionalTypeDateTimeUtc.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterOptionalTypeChartValuePercentage.read(buf),
            FfiConverterOptionalTypeChartValuePercentage.read(buf),
        )
    }

    /**
     * Each optional double costs a one-byte presence flag plus eight bytes when set, so marketCap
     * = 1.5e9 sizes to 9 bytes and a null marketCap to 1.
     */
    override fun allocationSize(value: AssetMarket) = (
            FfiConverterOptionalDouble.allocationSize(value.marketCap) +
            FfiConverterOptionalDouble.allocationSize(value.marketCapFdv) +
            FfiConverterOptionalInt.allocationSize(value.marketCapRank) +
            FfiConverterOptionalDouble.allocationSize(value.totalVolume) +
            FfiConverterOptionalDouble.allocationSize(value.circulatingSupply) +
            FfiConverterOptionalDouble.allocationSize(value.totalSupply) +
            FfiConverterOptionalDouble.allocationSize(value.maxSupply) +
            FfiConverterOptionalDouble.allocationSize(value.allTimeHigh) +
            FfiConverterOptionalTypeDateTimeUtc.allocationSize(value.allTimeHighDate) +
            FfiConverterOptionalDouble.allocationSize(value.allTimeHighChangePercentage) +
            FfiConverterOptionalDouble.allocationSize(value.allTimeLow) +
            FfiConverterOptionalTypeDateTimeUtc.allocationSize(value.allTimeLowDate) +
            FfiConverterOptionalDouble.allocationSize(value.allTimeLowChangePercentage) +
            FfiConverterOptionalTypeChartValuePercentage.allocationSize(value.allTimeHighValue) +
            FfiConverterOptionalTypeChartValuePercentage.allocationSize(value.allTimeLowValue)
    )

    override fun write(value: AssetMarket, buf: ByteBuffer) {
        FfiConverterOptionalDouble.write(value.marketCap, buf)
        FfiConverterOptionalDouble.write(value.marketCapFdv, buf)
        FfiConverterOptionalInt.write(value.marketCapRank, buf)
        FfiConverterOptionalDouble.write(value.totalVolume, buf)
        FfiConverterOptionalDouble.write(value.circulatingSupply, buf)
        FfiConverterOptionalDouble.write(value.totalSupply, buf)
        FfiConverterOptionalDouble.write(value.maxSupply, buf)
        FfiConverterOptionalDouble.write(value.allTimeHigh, buf)
        // The high and low groups each pair a price, its date and a change percentage, and they
        // use the same layout, high first.
        FfiConverterOptionalTypeDateTimeUtc.write(value.allTimeHighDate, buf)
        FfiConverterOptionalDouble.write(value.allTimeHighChangePercentage, buf)
        FfiConverterOptionalDouble.write(value.allTimeLow, buf)
        FfiConverterOptionalTypeDateTimeUtc.write(value.allTimeLowDate, buf)
        FfiConverterOptionalDouble.write(value.allTimeLowChangePercentage, buf)
        // The two chart-value fields close the record, after both the high and low groups.
        FfiConverterOptionalTypeChartValuePercentage.write(value.allTimeHighValue, buf)
        FfiConverterOptionalTypeChartValuePercentage.write(value.allTimeLowValue, buf)
    }
}
