/*
 * Serializes a GemPerpetualCollateral as its balance followed by its price as a double, in the
 * same order for read, size and write.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/** @suppress */
public object FfiConverterTypeGemPerpetualCollateral : FfiConverterRustBuffer<GemPerpetualCollateral> {
    override fun read(buf: ByteBuffer): GemPerpetualCollateral {
        return GemPerpetualCollateral(
            FfiConverterTypePerpetualBalance.read(buf),
            FfiConverterDouble.read(buf),
        )
    }

    override fun allocationSize(value: GemPerpetualCollateral) =
        (FfiConverterTypePerpetualBalance.allocationSize(value.balance) +
            FfiConverterDouble.allocationSize(value.price))

    override fun write(value: GemPerpetualCollateral, buf: ByteBuffer) {
        FfiConverterTypePerpetualBalance.write(value.balance, buf)
        // The price is written after the balance, so read finds it only once the balance converter
        // has consumed exactly its own bytes.
        FfiConverterDouble.write(value.price, buf)
    }
}
