/*
 * Encodes a GemAutocloseModify as direction, then the optional assetIndex, then two
 * GemAutocloseField values, with read, allocationSize and write keeping that order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 *
 * @suppress
 * */
public object FfiConverterTypeGemAutocloseModify : FfiConverterRustBuffer<GemAutocloseModify> {
    override fun read(buf: ByteBuffer): GemAutocloseModify {
        // Only position tells the two GemAutocloseField reads apart: the first becomes takeProfit
        // and the second stopLoss, as in write. Reordering either side would silently swap
        // take-profit and stop-loss.
        return GemAutocloseModify(
            FfiConverterTypePerpetualDirection.read(buf),
            FfiConverterOptionalInt.read(buf),
            FfiConverterTypeGemAutocloseField.read(buf),
            FfiConverterTypeGemAutocloseField.read(buf),
        )
    }

    override fun allocationSize(value: GemAutocloseModify) = (
            FfiConverterTypePerpetualDirection.allocationSize(value.direction) +
                    FfiConverterOptionalInt.allocationSize(value.assetIndex) +
                    FfiConverterTypeGemAutocloseField.allocationSize(value.takeProfit) +
                    FfiConverterTypeGemAutocloseField.allocationSize(value.stopLoss)
            )

    override fun write(value: GemAutocloseModify, buf: ByteBuffer) {
        FfiConverterTypePerpetualDirection.write(value.direction, buf)
        FfiConverterOptionalInt.write(value.assetIndex, buf)
        FfiConverterTypeGemAutocloseField.write(value.takeProfit, buf)
        FfiConverterTypeGemAutocloseField.write(value.stopLoss, buf)
    }
}
