/*
 * Serializes TotalFiatValue as three doubles in a fixed order: value, pnlAmount and pnlPercentage.
 * read, allocationSize and write all use that order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeTotalFiatValue: FfiConverterRustBuffer<TotalFiatValue> {
    override fun read(buf: ByteBuffer): TotalFiatValue {
        // All three fields go through the same converter, so only their position tells them apart.
        // Reordering any read or write would swap the numbers without an error.
        return TotalFiatValue(
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
        )
    }

    override fun allocationSize(value: TotalFiatValue) = (
            FfiConverterDouble.allocationSize(value.value) +
            FfiConverterDouble.allocationSize(value.pnlAmount) +
            FfiConverterDouble.allocationSize(value.pnlPercentage)
    )

    override fun write(value: TotalFiatValue, buf: ByteBuffer) {
            FfiConverterDouble.write(value.value, buf)
            FfiConverterDouble.write(value.pnlAmount, buf)
            FfiConverterDouble.write(value.pnlPercentage, buf)
    }
}
