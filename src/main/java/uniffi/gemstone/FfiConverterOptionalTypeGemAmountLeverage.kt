/*
 * Serializes a nullable GemAmountLeverage as a single tag byte, 0 for none or 1 for some, followed
 * in the second case by FfiConverterTypeGemAmountLeverage's bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemAmountLeverage: FfiConverterRustBuffer<GemAmountLeverage?> {
    override fun read(buf: ByteBuffer): GemAmountLeverage? {
        // A zero tag stops the read here and returns null.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemAmountLeverage.read(buf)
    }

    override fun allocationSize(value: GemAmountLeverage?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The tag costs 1 byte on top of the value's size.
            return 1UL + FfiConverterTypeGemAmountLeverage.allocationSize(value)
        }
    }

    override fun write(value: GemAmountLeverage?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemAmountLeverage.write(value, buf)
        }
    }
}
