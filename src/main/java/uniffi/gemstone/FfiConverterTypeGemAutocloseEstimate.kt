/*
 * Serializes GemAutocloseEstimate as entryPrice and size as Doubles, leverage as a UByte and
 * isOpen as a Boolean. All three methods keep this order so the sizes, the writes and the reads
 * line up.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAutocloseEstimate: FfiConverterRustBuffer<GemAutocloseEstimate> {
    override fun read(buf: ByteBuffer): GemAutocloseEstimate {
        return GemAutocloseEstimate(
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterUByte.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Leverage is an unsigned byte, so any value from 0 to 255 fits in one byte. Entry price and
     * size are Doubles.
     */
    override fun allocationSize(value: GemAutocloseEstimate) = (
            FfiConverterDouble.allocationSize(value.entryPrice) +
            FfiConverterDouble.allocationSize(value.size) +
            FfiConverterUByte.allocationSize(value.leverage) +
            FfiConverterBoolean.allocationSize(value.isOpen)
    )

    override fun write(value: GemAutocloseEstimate, buf: ByteBuffer) {
        // entryPrice and size are both Doubles and distinguished only by order, so swapping these
        // two lines would still decode without error but would exchange their values.
        FfiConverterDouble.write(value.entryPrice, buf)
        FfiConverterDouble.write(value.size, buf)
        FfiConverterUByte.write(value.leverage, buf)
        FfiConverterBoolean.write(value.isOpen, buf)
    }
}
