/*
 * Encodes PortfolioMarginUsage as four Doubles in a fixed order: accountValue, usage, usedValue,
 * then usagePercent.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypePortfolioMarginUsage: FfiConverterRustBuffer<PortfolioMarginUsage> {
    override fun read(buf: ByteBuffer): PortfolioMarginUsage {
        // Arguments are positional, so the constructor's parameter order must match the order in
        // which write emits the four Doubles, and reordering either side silently swaps values
        // rather than failing.
        return PortfolioMarginUsage(
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
        )
    }

    /**
     * The size is the sum of four Double sizes, each taken from FfiConverterDouble.
     */
    override fun allocationSize(value: PortfolioMarginUsage) = (
            FfiConverterDouble.allocationSize(value.`accountValue`)
            + FfiConverterDouble.allocationSize(value.`usage`)
            + FfiConverterDouble.allocationSize(value.`usedValue`)
            + FfiConverterDouble.allocationSize(value.`usagePercent`)
    )

    override fun write(value: PortfolioMarginUsage, buf: ByteBuffer) {
        FfiConverterDouble.write(value.`accountValue`, buf)
        FfiConverterDouble.write(value.`usage`, buf)
        FfiConverterDouble.write(value.`usedValue`, buf)
        FfiConverterDouble.write(value.`usagePercent`, buf)
    }
}
