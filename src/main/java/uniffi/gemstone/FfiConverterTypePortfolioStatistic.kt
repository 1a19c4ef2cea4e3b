package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Each statistic is a 4-byte tag from 1 to 7 followed by its payload. The numbering must match the
 * Rust side and the write method below.
 */
public object FfiConverterTypePortfolioStatistic: FfiConverterRustBuffer<PortfolioStatistic>{
    override fun read(buf: ByteBuffer): PortfolioStatistic {
        // Tags outside 1 to 7, including 0, throw rather than returning a default.
        return when(buf.getInt()) {
            1 -> PortfolioStatistic.AllTimeHigh(
                FfiConverterTypeChartValuePercentage.read(buf),
                )
            2 -> PortfolioStatistic.AllTimeLow(
                FfiConverterTypeChartValuePercentage.read(buf),
                )
            // UnrealizedPnl, AccountLeverage, AllTimePnl and Volume all carry one Double. A wrong
            // tag therefore decodes cleanly into the wrong statistic, with no error to catch it.
            3 -> PortfolioStatistic.UnrealizedPnl(
                FfiConverterDouble.read(buf),
                )
            4 -> PortfolioStatistic.AccountLeverage(
                FfiConverterDouble.read(buf),
                )
            5 -> PortfolioStatistic.MarginUsage(
                FfiConverterTypePortfolioMarginUsage.read(buf),
                )
            6 -> PortfolioStatistic.AllTimePnl(
                FfiConverterDouble.read(buf),
                )
            7 -> PortfolioStatistic.Volume(
                FfiConverterDouble.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The sum must match what write emits: 4 bytes of tag plus the payload size. For example,
     * MarginUsage is 4 plus the size of four Doubles from PortfolioMarginUsage. Too small a total
     * leaves the buffer short when write runs.
     */
    override fun allocationSize(value: PortfolioStatistic): ULong {
        return when(value) {
            is PortfolioStatistic.AllTimeHigh -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeChartValuePercentage.allocationSize(value.`value`)
                )
            }
            is PortfolioStatistic.AllTimeLow -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeChartValuePercentage.allocationSize(value.`value`)
                )
            }
            is PortfolioStatistic.UnrealizedPnl -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterDouble.allocationSize(value.`value`)
                )
            }
            is PortfolioStatistic.AccountLeverage -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterDouble.allocationSize(value.`value`)
                )
            }
            is PortfolioStatistic.MarginUsage -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypePortfolioMarginUsage.allocationSize(value.`value`)
                )
            }
            is PortfolioStatistic.AllTimePnl -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterDouble.allocationSize(value.`value`)
                )
            }
            is PortfolioStatistic.Volume -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterDouble.allocationSize(value.`value`)
                )
            }
        }
    }

    /**
     * Each branch writes its tag before the payload, because read expects that order. The tag
     * numbers must stay paired with the same variants as in read.
     */
    override fun write(value: PortfolioStatistic, buf: ByteBuffer) {
        when(value) {
            is PortfolioStatistic.AllTimeHigh -> {
                buf.putInt(1)
                FfiConverterTypeChartValuePercentage.write(value.`value`, buf)
                Unit
            }
            is PortfolioStatistic.AllTimeLow -> {
                buf.putInt(2)
                FfiConverterTypeChartValuePercentage.write(value.`value`, buf)
                Unit
            }
            is PortfolioStatistic.UnrealizedPnl -> {
                buf.putInt(3)
                FfiConverterDouble.write(value.`value`, buf)
                Unit
            }
            is PortfolioStatistic.AccountLeverage -> {
                buf.putInt(4)
                FfiConverterDouble.write(value.`value`, buf)
                Unit
            }
            is PortfolioStatistic.MarginUsage -> {
                buf.putInt(5)
                FfiConverterTypePortfolioMarginUsage.write(value.`value`, buf)
                Unit
            }
            is PortfolioStatistic.AllTimePnl -> {
                buf.putInt(6)
                FfiConverterDouble.write(value.`value`, buf)
                Unit
            }
            is PortfolioStatistic.Volume -> {
                // Volume uses 7, the highest tag. A new variant needs a new number here and
                // matching branches in read and allocationSize.
                buf.putInt(7)
                FfiConverterDouble.write(value.`value`, buf)
                Unit
            }
        }
    }
}
