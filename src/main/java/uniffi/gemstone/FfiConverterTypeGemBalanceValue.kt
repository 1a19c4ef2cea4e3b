/*
 * Encodes a balance value as a big unsigned integer followed by a double, and reads them back in
 * the same order to rebuild it.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemBalanceValue: FfiConverterRustBuffer<GemBalanceValue> {
    override fun read(buf: ByteBuffer): GemBalanceValue {
        return GemBalanceValue(
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterDouble.read(buf),
        )
    }

    override fun allocationSize(value: GemBalanceValue) = (
            FfiConverterTypeGemBigUint.allocationSize(value.value) +
            FfiConverterDouble.allocationSize(value.amount)
    )

    /**
     * The write order must match read, since the constructor takes the two values by position.
     */
    override fun write(value: GemBalanceValue, buf: ByteBuffer) {
        FfiConverterTypeGemBigUint.write(value.value, buf)
        FfiConverterDouble.write(value.amount, buf)
    }
}
