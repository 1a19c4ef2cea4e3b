package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * A big unsigned integer value followed by a Double amount, in this fixed order in read and write.
 */
public object FfiConverterTypeGemBalanceValue: FfiConverterRustBuffer<GemBalanceValue> {
    override fun read(buf: ByteBuffer): GemBalanceValue {
        return GemBalanceValue(
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterDouble.read(buf),
        )
    }

    override fun allocationSize_I7RO_PI(value: GemBalanceValue) = (
            FfiConverterTypeGemBigUint.allocationSize_I7RO_PI(value.value) +
            FfiConverterDouble.allocationSize_I7RO_PI(value.amount)
    )

    override fun write(value: GemBalanceValue, buf: ByteBuffer) {
        FfiConverterTypeGemBigUint.write(value.value, buf)
        FfiConverterDouble.write(value.amount, buf)
    }
}
