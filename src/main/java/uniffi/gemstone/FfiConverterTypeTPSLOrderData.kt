/*
 * Serializes TpslOrderData as its direction, then the optional take-profit string, the optional
 * stop-loss string and the size string. read, allocationSize and write all keep this order, and
 * the positional constructor in read depends on it.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeTPSLOrderData: FfiConverterRustBuffer<TpslOrderData> {
    override fun read(buf: ByteBuffer): TpslOrderData {
        // Take-profit and stop-loss use the same converter, so swapping these two reads would
        // compile and silently exchange the two values.
        return TpslOrderData(
            FfiConverterTypePerpetualDirection.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: TpslOrderData) = (
            FfiConverterTypePerpetualDirection.allocationSize(value.direction) +
            FfiConverterOptionalString.allocationSize(value.takeProfit) +
            FfiConverterOptionalString.allocationSize(value.stopLoss) +
            FfiConverterString.allocationSize(value.size)
    )

    override fun write(value: TpslOrderData, buf: ByteBuffer) {
            FfiConverterTypePerpetualDirection.write(value.direction, buf)
            FfiConverterOptionalString.write(value.takeProfit, buf)
            FfiConverterOptionalString.write(value.stopLoss, buf)
            FfiConverterString.write(value.size, buf)
    }
}
