/*
 * Converts a FiatRate as its currency symbol, handled by its own converter, followed by a double
 * rate. read rebuilds the pair positionally, so its order must match write.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeFiatRate: FfiConverterRustBuffer<FiatRate> {
    override fun read(buf: ByteBuffer): FiatRate {
        return FiatRate(
            FfiConverterTypeCurrency.read(buf),
            FfiConverterDouble.read(buf),
        )
    }

    override fun allocationSize(value: FiatRate): ULong {
        return FfiConverterTypeCurrency.allocationSize(value.`symbol`) +
            FfiConverterDouble.allocationSize(value.`rate`)

    }

    override fun write(value: FiatRate, buf: ByteBuffer) {
        FfiConverterTypeCurrency.write(value.`symbol`, buf)
        FfiConverterDouble.write(value.`rate`, buf)
    }
}
